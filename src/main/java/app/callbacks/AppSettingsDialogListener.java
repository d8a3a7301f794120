/*
 * Dialog button handler that sends the user to this app's details page in the system settings. The
 * page is addressed by a package: URI built from the activity's own package name. It is opened
 * through the activity's result launcher, so the activity's registered result callback runs when
 * the user comes back.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsDialogListener implements DialogInterface.OnClickListener {
    public final CameraDetectorActivity activity;

    public AppSettingsDialogListener(CameraDetectorActivity cameraDetectorActivity) {
        this.activity = cameraDetectorActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        CameraDetectorActivity cameraDetectorActivity = this.activity;
        Bitmap bitmap = CameraDetectorActivity.capturedBitmap;
        Intrinsics.checkNotNullParameter(cameraDetectorActivity, "this$0");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri fromParts = Uri.fromParts("package", cameraDetectorActivity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", packageName, null)");
        intent.setData(fromParts);
        // The null second argument means the launch passes no options.
        cameraDetectorActivity.activityResultLauncher.launch(intent, null);
    }
}
