// Stand-in for Play services' PlatformVersion check (not rebuilt), under the name the code uses.
package app.util;

import android.os.Build;

public final class AppUtils {
    private AppUtils() {
    }

    /** True on Android 10 (API 29) and later. */
    public static boolean isSupportedVersion() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
