// Stand-in for Firebase Messaging's proxy-notification initializer (Firebase is not rebuilt): marks
// the library's prefs as initialized on first use.
package messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class MessagingInitializer {
    public static final String KEY_INITIALIZED = "proxy_notification_initialized";

    private MessagingInitializer() {
    }

    public static void initialize(Context context) {
        SharedPreferences preferences = PrefsProvider.getPreferences(context);
        if (!preferences.contains(KEY_INITIALIZED)) {
            preferences.edit().putBoolean(KEY_INITIALIZED, true).apply();
        }
    }
}
