// Stand-in for the Google Mobile Ads SDK's off-thread initialisation runnable (not rebuilt), under a
// second name: hands on to InitRunnable.
package tasks;

import android.content.Context;

import ads.MobileAdsInitializer;

public final class InitTask implements Runnable {
    private final InitRunnable runnable;

    public InitTask(MobileAdsInitializer initializer, Context context, int kind) {
        runnable = new InitRunnable(initializer, context, kind);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
