/*
 * Dialog button handler that closes the dialog and then asks the system for the CAMERA permission
 * on behalf of the camera detector activity.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionDialogListener implements DialogInterface.OnClickListener {
    public final CameraDetectorActivity activity;

    public CameraPermissionDialogListener(CameraDetectorActivity cameraDetectorActivity) {
        this.activity = cameraDetectorActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        CameraDetectorActivity cameraDetectorActivity = this.activity;
        Bitmap bitmap = CameraDetectorActivity.capturedBitmap;
        Intrinsics.checkNotNullParameter(cameraDetectorActivity, "this$0");
        dialogInterface.cancel();
        // The answer arrives asynchronously in the activity's permission result callback with
        // request code 0. Any change to this code must also be made where that result is handled.
        ActivityCompat.requestPermissions(cameraDetectorActivity, new String[]{"android.permission.CAMERA"}, 0);
    }
}
