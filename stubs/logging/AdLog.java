// Stand-in for Timber (an AAR), the app's logger under the name the code uses: AdLog.instance.log,
// AdLog.logger.debug/error write to Logcat.
package logging;

import android.util.Log;

/**
 * Timber logs only through planted trees; this always writes.
 */
public final class AdLog {
    private static final String TAG = "AdLog";
    public static final AdLog instance = new AdLog();
    public static final AdLog logger = instance;

    private AdLog() {
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }
}
