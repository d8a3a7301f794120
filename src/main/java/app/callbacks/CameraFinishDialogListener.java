/*
 * Dialog button handler that finishes the camera detector activity. Unlike
 * CameraCancelDialogListener it does not cancel the dialog, so no cancel listener runs and the
 * button index is ignored.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraFinishDialogListener implements DialogInterface.OnClickListener {
    public final CameraDetectorActivity activity;

    public CameraFinishDialogListener(CameraDetectorActivity cameraDetectorActivity) {
        this.activity = cameraDetectorActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        CameraDetectorActivity cameraDetectorActivity = this.activity;
        Bitmap bitmap = CameraDetectorActivity.capturedBitmap;
        Intrinsics.checkNotNullParameter(cameraDetectorActivity, "this$0");
        cameraDetectorActivity.finish();
    }
}
