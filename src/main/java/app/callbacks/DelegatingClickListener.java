/*
 * Routes a view click to one of two screens by the kind code given at construction. Kind 0 treats
 * the target as the camera screen and starts a throttled capture, and any other kind treats it as
 * the premium screen and starts a purchase for the monthly product. For kind 0 the click itself
 * only plays a sound and hides overlay views. The screenshot runs half a second later through
 * KindedRunnable kind 0 on the main thread.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;
import com.example.ninesol1.emfdetector.activities.PremiumActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import app.billing.SkuDetailsModel;
import app.ghost.GhostResources;
import music.BackgroundMusic;

public final class DelegatingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means camera capture and every other value means premium
     * purchase. The target must be the matching activity type, or the cast in onClick throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DelegatingClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    CameraDetectorActivity activity = (CameraDetectorActivity) target;
                    // Ignore clicks that come within 3 seconds of the last accepted one
                    boolean clickedTooSoon;
                    // The last-click time is a static field on BackgroundMusic, so the 3 second window
                    // is shared with anything else that updates it.
                    if (SystemClock.elapsedRealtime() - BackgroundMusic.lastClickTime < 3000L) {
                        // For example, with lastClickTime at 10000 ms, a click at 12500 ms gives
                        // 2500 < 3000 and is dropped without moving lastClickTime, while a click
                        // at 13000 ms is accepted and stores 13000.
                        clickedTooSoon = true;
                    } else {
                        BackgroundMusic.lastClickTime = SystemClock.elapsedRealtime();
                        clickedTooSoon = false;
                    }
                    if (!clickedTooSoon) {
                        if (GhostResources.soundEnabled) {
                            activity.playRawSound(R.raw.camera_capture);
                        }
                        // The controls are hidden before capture but keep their layout space, so the captured layout does not shift.
                        activity.getBinding().img.setVisibility(View.INVISIBLE);
                        activity.getBinding().layoutCircle.setVisibility(View.INVISIBLE);
                        activity.getBinding().imgDot.setVisibility(View.INVISIBLE);
                        activity.getBinding().imgLeftBottom.setVisibility(View.INVISIBLE);
                        // The 500 ms main-thread delay means the capture runs after the visibility
                        // change has had time to draw.
                        new Handler(Looper.getMainLooper()).postDelayed(new KindedRunnable(activity, 0), 500L);
                    }
                    return;
                }
            default:
                {
                    PremiumActivity activity = (PremiumActivity) target;
                    Log.e("TAG", "onCreate: monthly sku id ");
                    SkuDetailsModel details = activity.getViewModel().findProduct(activity.monthlySubId);
                    // When findProduct gives null for monthlySubId, the click ends without
                    // starting any purchase flow.
                    if (details != null) {
                        Log.e("TAG", "onCreate: monthly sku id ");
                        activity.getViewModel().launchBillingFlow(activity, details);
                    }
                    return;
                }
        }
    }
}
