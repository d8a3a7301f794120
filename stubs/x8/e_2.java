// Stand-in for Firebase's FirebaseApp under its obfuscated name (not rebuilt): b() is getInstance(), the default app.
package x8;

import android.content.Context;

public final class e_2 {
    private static e_2 defaultApp;

    private Context applicationContext;

    private e_2() {
    }

    public static synchronized e_2 b() {
        if (defaultApp == null) {
            defaultApp = new e_2();
        }
        return defaultApp;
    }

    /** Gives the default app its context; called at start-up by FirebaseInitProvider. */
    public static synchronized e_2 initializeApp(Context context) {
        e_2 app = b();
        if (app.applicationContext == null) {
            Context appContext = context.getApplicationContext();
            app.applicationContext = appContext != null ? appContext : context;
        }
        return app;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
