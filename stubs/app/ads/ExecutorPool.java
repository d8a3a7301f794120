// Stand-in for the Google Mobile Ads SDK's shared executors (not rebuilt): one background pool of
// daemon threads.
package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorPool {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    });

    public static TaskExecutor background = POOL::execute;

    private ExecutorPool() {
    }
}
