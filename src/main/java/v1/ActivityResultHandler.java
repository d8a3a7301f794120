/*
 * Activity result callback for the camera screen. It ignores the result and rechecks the camera
 * permission, closing the screen when the permission is still missing.
 */
package v1;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;

/**
 * Handles the return from the app's settings screen. Without the camera permission the camera
 * screen closes; with it, the onResume that follows starts the camera.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final CameraDetectorActivity activity;

    public ActivityResultHandler(CameraDetectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The permission state decides, not the result code, because the user may change the
        // permission in settings and return with any code.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            activity.finish();
        }
    }
}
