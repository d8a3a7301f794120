/*
 * Animation interpolator computing 1 − cos(20t)·e^(−5t): it starts at 0 and swings around 1 with
 * shrinking overshoot, giving about 0.997 at t = 1.
 */
package app.callbacks;

import android.view.animation.Interpolator;

import com.example.ninesol1.emfdetector.activities.BaseActivity;

public final class DampedCosineInterpolator implements Interpolator {
    public static final DampedCosineInterpolator instance = new DampedCosineInterpolator();

    public final float getInterpolation(float f) {
        int i = BaseActivity.adCounter;
        return (float) ((Math.cos(f * 20.0d) * Math.pow(Math.E, -f / 0.2d) * -1.0d) + 1.0d);
    }
}
