// Stand-in for the Google Mobile Ads SDK's future helpers (not rebuilt); hands on to Guava's Futures.
package app.ads;

import com.google.common.util.concurrent.Futures;

public final class FutureUtil {
    private FutureUtil() {
    }

    /** An already-completed result holding the value. */
    public static ListenableResult immediate(Object value) {
        return new ForwardingFuture(Futures.immediateFuture(value));
    }
}
