package app.callbacks;

import android.graphics.Bitmap;
import android.util.Log;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;

import internal.Checks;

public final class CountdownLogRunnable implements Runnable {
    public final CameraDetectorActivity activity;

    public CountdownLogRunnable(CameraDetectorActivity cameraDetectorActivity) {
        this.activity = cameraDetectorActivity;
    }

    public final void run() {
        CameraDetectorActivity cameraDetectorActivity = this.activity;
        Bitmap bitmap = CameraDetectorActivity.capturedBitmap;
        Checks.checkParameter(cameraDetectorActivity, "this$0");
        StringBuilder u = new StringBuilder("onCountDownActive: ");
        u.append(cameraDetectorActivity.detectionTimer.currentTick);
        u.append(" adfa ");
        u.append(cameraDetectorActivity.detectionTimer.totalTicks);
        Log.e("CameraDetectorActivity", u.toString());
    }
}
