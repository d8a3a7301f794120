// Stand-in for Firebase's FirebaseApp (not rebuilt): getInstance() is the default app.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private Context applicationContext;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp getInstance() {
        // Makes an app with a null context when none was initialized, where Firebase throws
        // IllegalStateException.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** Gives the default app its context; called at start-up by FirebaseInitProvider. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        FirebaseApp app = getInstance();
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
