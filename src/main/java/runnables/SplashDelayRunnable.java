/*
 * Unlocks navigation on the splash screen and then shows its content. Setting canNavigate first
 * means anything showContent triggers already sees navigation allowed.
 */
package runnables;

import com.example.ninesol1.emfdetector.activities.SplashActivity;

/**
 * Runs when the splash delay is over: navigation is unlocked and the continue row is shown. kind 1
 * follows the timed splash, kind 2 the path where ads are on but no splash interstitial is wanted;
 * both end the same way.
 */
public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashDelayRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.canNavigate = true;
        activity.showContent();
    }
}
