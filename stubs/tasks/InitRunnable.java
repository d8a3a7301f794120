// Stand-in for the Google Mobile Ads SDK's off-thread initialisation runnable (not rebuilt): finishes initialisation.
package tasks;

import android.content.Context;

import ads.MobileAdsInitializer;

public final class InitRunnable implements Runnable {
    private final MobileAdsInitializer initializer;
    private final Context context;
    private final int kind;

    public InitRunnable(MobileAdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.finishInitialization(context);
    }
}
