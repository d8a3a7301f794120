// Stand-in for Firebase Messaging's internal preferences access (Firebase is not rebuilt): the
// library's own prefs file.
package messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsProvider {
    public static final String PREFS_NAME = "com.google.firebase.messaging";

    private PrefsProvider() {
    }

    public static SharedPreferences getPreferences(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
