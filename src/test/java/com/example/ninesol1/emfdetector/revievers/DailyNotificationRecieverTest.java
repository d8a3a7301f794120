/*
 * Sends DailyNotificationReciever an explicit broadcast and idles the main looper so onReceive
 * runs. With no stored preference the receiver must post notification 1: app-name title, fixed
 * body text, the app's channel, and a tap that opens MainActivity. With weekly_notification_state
 * set to false in the NOTIFICATION preferences, it must post nothing.
 */
package com.example.ninesol1.emfdetector.revievers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class DailyNotificationRecieverTest {

    @After
    public void tearDown() {
        globalcontext.KoinGlobalContext.stop();
    }

    @Test
    public void postsWhenOnAndStaysSilentWhenOff() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager manager = shadowOf(notifications);
        app.sendBroadcast(new Intent(app, DailyNotificationReciever.class));
        // Broadcasts are delivered on the main looper, so idling it is what runs onReceive.
        shadowOf(app.getMainLooper()).idle();

        Notification posted = manager.getNotification(1);
        assertEquals(app.getString(R.string.app_name), shadowOf(posted).getContentTitle().toString());
        assertTrue(shadowOf(posted).getContentText().toString().startsWith("Uses the electromagnetic sensor"));
        assertEquals(app.getString(R.string.notification_channel_id), posted.getChannelId());
        // The pending intent may hold several intents; the last one is checked for MainActivity.
        Intent[] opens = shadowOf(posted.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());

        // Clears the first notification so that size() below counts only what the second broadcast
        // posts.
        notifications.cancelAll();
        app.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE).edit().putBoolean("weekly_notification_state", false).commit();
        app.sendBroadcast(new Intent(app, DailyNotificationReciever.class));
        shadowOf(app.getMainLooper()).idle();
        assertEquals(0, manager.size());
    }
}
