/*
 * Factory that loads the slow fade-in animation from resources for the camera screen. Each invoke
 * call loads a new Animation object through AnimationUtils rather than reusing an earlier one.
 */
package app.callbacks;

import android.view.animation.AnimationUtils;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FadeInSlowAnimationProvider extends Lambda implements Function0 {
    public final CameraDetectorActivity activity;

    public FadeInSlowAnimationProvider(CameraDetectorActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return AnimationUtils.loadAnimation(activity, R.anim.fade_in_slow);
    }
}
