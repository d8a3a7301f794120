// Stand-in for Firebase Messaging's FirebaseMessaging (not rebuilt): the registration token is made locally;
// there is no instance-id service.
package com.google.firebase.messaging;

import android.content.Context;

import app.callbacks.KindedRunnable;
import messaging.Registrar;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

public class FirebaseMessaging {
    public static final Store store = new Store();
    private static final Map<FirebaseApp, FirebaseMessaging> instances = new HashMap<>();

    public final FirebaseInstanceIdInternal iid = null;
    public final Executor initExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    /** The app context and Play services client; null when the app has not been initialized. */
    public final Context context;
    public final Registrar gmsRpc;

    FirebaseMessaging(FirebaseApp app) {
        context = app.getApplicationContext();
        gmsRpc = context != null ? new Registrar(context) : null;
        if (context != null) {
            // The proxy-notification setting is synced on the init executor, as the library does.
            initExecutor.execute(new KindedRunnable(this, 1));
        }
    }

    /** Notifications are never proxied: there is no Play services process to hold them. */
    public boolean shouldRetainProxyNotifications() {
        return false;
    }

    /** Nothing is proxied (see shouldRetainProxyNotifications), so there is no data to fetch. */
    public void handleProxiedNotificationData() {
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        FirebaseMessaging instance = instances.get(app);
        if (instance == null) {
            instance = new FirebaseMessaging(app);
            instances.put(app, instance);
        }
        return instance;
    }

    /** The stored token, made and stored on first use. */
    public String blockingGetToken() {
        // Never waits on a network fetch or throws, unlike Firebase's blockingGetToken, which can
        // throw IOException.
        synchronized (store) {
            String token = store.getToken();
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                store.saveToken(token);
            }
            return token;
        }
    }
}
