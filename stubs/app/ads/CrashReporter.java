// Stand-in for the Google Mobile Ads SDK's crash reporter (not rebuilt): logs each report and keeps
// the count, instead of sending it to a server.
package app.ads;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public final AtomicInteger reported = new AtomicInteger();

    private CrashReporter() {
    }

    public static CrashReporter obtain(Context context, SdkInfo sdkInfo) {
        return INSTANCE;
    }

    public void report(Throwable error, String where) {
        reported.incrementAndGet();
        Log.w("CrashReporter", where, error);
    }
}
