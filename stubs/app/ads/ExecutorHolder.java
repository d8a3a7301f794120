// Stand-in for the Google Mobile Ads SDK's shared executors (not rebuilt).
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor(r -> daemon(r, "AdsBackground"));
    public static final Executor secondaryExecutor = Executors.newSingleThreadExecutor(r -> daemon(r, "AdsSecondary"));

    private ExecutorHolder() {
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }
}
