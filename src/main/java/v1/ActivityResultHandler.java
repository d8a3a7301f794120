package v1;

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
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
            activity.finish();
        }
    }
}
