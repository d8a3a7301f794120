// Stand-in for Google Mobile Ads' logger under its obfuscated name (not rebuilt): h = warning, e = error.
package app.ads;

import android.util.Log;

public final class r30 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
