/*
 * Turns each incoming push message into at most one system notification. If the message has no
 * parsed data map, one is built from the raw bundle's string extras and stored back on the
 * message. On Android O and later, a high-importance channel is created before the builder is set
 * up with the app name as title, auto-cancel, lights and vibration. The body comes from the
 * message's notification payload, or from one parsed out of the bundle. Data-only messages post
 * nothing, and every posted notification shares one fixed id.
 */
package com.example.ninesol1.emfdetector.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.collection.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

import compat.NotificationBuilder;

import messaging.RemoteMessage;
import messaging.NotificationParams;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {

    /**
     * Token refreshes are ignored, so nothing is stored or sent when the token changes.
     */
    @Override
    public void onNewToken(String s) {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data == null) {
            Bundle extras = remoteMessage.bundle;
            ArrayMap<String, String> map = new ArrayMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Only String extras are kept, and values of any other type are dropped from the
                // map.
                if (value instanceof String) {
                    String text = (String) value;
                    // skip the reserved keys of the message
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        map.put(key, text);
                    }
                }
            }
            // Storing the filtered map on the message lets later reads of data reuse it instead of
            // rebuilding it.
            remoteMessage.data = map;
        }
        Map<String, String> data = remoteMessage.data;
        new JSONObject(data);

        NotificationManager notificationManager;
        NotificationBuilder builder;
        String id = getString(R.string.notification_channel_id);
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Read as millisecond steps: wait 0, vibrate 1000, pause 500, vibrate 1000.
        final long[] VIBRATE_PATTERN =
                {0L, 1000L, 500L, 1000L};

        // Channels exist only from API 26 on, and creating a channel whose id already exists keeps
        // the importance already set on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = "";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);

            mChannel.setVibrationPattern(VIBRATE_PATTERN);
            mChannel.enableVibration(true);

            notificationManager.createNotificationChannel(mChannel);
        }

        builder = new NotificationBuilder(this, id);

        builder.setAutoCancel(true);

        builder.setContentTitle(getString(R.string.app_name));

        // Check if message contains a notification payload.
        if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(remoteMessage.bundle), null);
        }
        RemoteMessage.Notification notification = remoteMessage.notification;
        // Data-only messages stop here, after the channel was created but before anything is
        // shown.
        if (notification == null) {
            return;
        }
        builder.setContentText(notification.body);

        Notification built = builder.notification;
        // DEFAULT_ALL asks for the default sound, vibration and lights; on O and later the
        // channel's settings govern these instead.
        built.defaults = Notification.DEFAULT_ALL;
        built.flags |= Notification.FLAG_SHOW_LIGHTS;
        long when = System.currentTimeMillis();
        built = builder.notification;
        built.when = when;
        built.icon = R.drawable.app_icon;

        builder.color = Color.BLUE;

        // Because the id is always 1000, each new message replaces the one still showing.
        notificationManager.notify(1000, builder.build());
    }
}
