/*
 * Runnable posted by the camera screen; only kind 2 does work, and other kinds return at once. For
 * kind 2 it shows the capture and bottom-right controls with one shared fast fade. It then sets a
 * random ghost image and fades it in slowly.
 */
package ui;

import android.view.animation.Animation;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;

import java.util.Random;

import app.callbacks.FadeInFastAnimationProvider;
import app.callbacks.FadeInSlowAnimationProvider;
import app.ghost.GhostResources;
import databinding.ActivityCameraBinding;

/**
 * Deferred camera-screen work whose kind picks the job: 2 ends the detection countdown by
 * revealing the capture controls and fading in a ghost picked at random.
 */
public final class ActivityTask implements Runnable {
    public final CameraDetectorActivity activity;
    public final int kind;

    public ActivityTask(CameraDetectorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 2) {
            return;
        }
        ActivityCameraBinding binding = activity.getBinding();
        // invoke builds the animation; the cast is needed because the provider's invoke returns a
        // plain object.
        Animation fast = (Animation) new FadeInFastAnimationProvider(activity).invoke();
        binding.imgRightBottom.setVisibility(View.VISIBLE);
        binding.imgCapture.setVisibility(View.VISIBLE);
        // Both views start the same Animation object, so their fades run together.
        binding.imgRightBottom.startAnimation(fast);
        binding.imgCapture.startAnimation(fast);

        int[] ghosts = GhostResources.ghostImageIds;
        // nextInt(length) picks an index from 0 to length minus 1. With five ghost images, the
        // index falls in 0..4.
        binding.imgViewGhost.setImageResource(ghosts[new Random().nextInt(ghosts.length)]);
        binding.imgViewGhost.setVisibility(View.VISIBLE);
        binding.imgViewGhost.startAnimation((Animation) new FadeInSlowAnimationProvider(activity).invoke());
    }
}
