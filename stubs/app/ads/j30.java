// Stand-in for Google Mobile Ads' executors under their obfuscated name (not rebuilt): b = background executor.
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class j30 {
    public static final Executor b = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
}
