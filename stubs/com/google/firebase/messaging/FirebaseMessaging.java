// Stand-in for Firebase Messaging's FirebaseMessaging (not rebuilt): the registration token is made locally.
// Fields: l the token store, b the instance-id service (none here), g the init executor.
package com.google.firebase.messaging;

import android.content.Context;

import app.callbacks.KindedRunnable;
import messaging.Registrar;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import x8.e_2;

public class FirebaseMessaging {
    public static final a_2 l = new a_2();
    private static final Map<e_2, FirebaseMessaging> instances = new HashMap<>();

    public final o9.a_2 b = null;
    public final Executor g = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    /** The app context and Play services client; null when the app has not been initialized. */
    public final Context context;
    public final Registrar gmsRpc;

    FirebaseMessaging(e_2 app) {
        context = app.getApplicationContext();
        gmsRpc = context != null ? new Registrar(context) : null;
        if (context != null) {
            // The proxy-notification setting is synced on the init executor, as the library does.
            g.execute(new KindedRunnable(this, 1));
        }
    }

    /** Notifications are never proxied: there is no Play services process to hold them. */
    public boolean shouldRetainProxyNotifications() {
        return false;
    }

    /** Nothing is proxied (see shouldRetainProxyNotifications), so there is no data to fetch. */
    public void handleProxiedNotificationData() {
    }

    public static synchronized FirebaseMessaging getInstance(e_2 app) {
        FirebaseMessaging instance = instances.get(app);
        if (instance == null) {
            instance = new FirebaseMessaging(app);
            instances.put(app, instance);
        }
        return instance;
    }

    /** The stored token, made and stored on first use. */
    public String blockingGetToken() {
        synchronized (l) {
            String token = l.getToken();
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                l.saveToken(token);
            }
            return token;
        }
    }
}
