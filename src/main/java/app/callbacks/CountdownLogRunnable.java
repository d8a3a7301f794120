/*
 * Runnable that writes the detection timer's remaining seconds and its starting seconds to the
 * error log under the CameraDetectorActivity tag; it changes no state.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.util.Log;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownLogRunnable implements Runnable {
    public final CameraDetectorActivity activity;

    public CountdownLogRunnable(CameraDetectorActivity cameraDetectorActivity) {
        this.activity = cameraDetectorActivity;
    }

    public final void run() {
        CameraDetectorActivity cameraDetectorActivity = this.activity;
        Bitmap bitmap = CameraDetectorActivity.capturedBitmap;
        Intrinsics.checkNotNullParameter(cameraDetectorActivity, "this$0");
        StringBuilder u = new StringBuilder("onCountDownActive: ");
        // Both timer fields are read when run executes, not when the runnable was posted, so the
        // log shows the values at that moment.
        u.append(cameraDetectorActivity.detectionTimer.secondsLeft);
        u.append(" adfa ");
        u.append(cameraDetectorActivity.detectionTimer.initialSeconds);
        Log.e("CameraDetectorActivity", u.toString());
    }
}
