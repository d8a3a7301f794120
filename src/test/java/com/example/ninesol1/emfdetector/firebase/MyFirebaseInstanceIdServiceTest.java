/*
 * Checks that the messaging service posts a notification only for notification messages. An intent
 * flagged with gcm.n.e and carrying gcm.n.body is handed in through startCommand and must produce
 * notification 1000 on the app's channel. A RemoteMessage with only data is passed straight to
 * onMessageReceived and must post nothing.
 */
package com.example.ninesol1.emfdetector.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Collections;

import messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIdServiceTest {

    @After
    public void tearDown() {
        globalcontext.KoinGlobalContext.stop();
    }

    private static ShadowNotificationManager manager(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void postsForANotificationMessage() {
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender").putExtra("gcm.n.e", "1").putExtra("gcm.n.body", "A ghost is near");
        MyFirebaseInstanceIdService service = Robolectric.buildService(MyFirebaseInstanceIdService.class, message)
                .create().startCommand(0, 1).get();
        // The service posts under id 1000.
        Notification posted = manager(service).getNotification(1000);
        assertEquals("A ghost is near", shadowOf(posted).getContentText().toString());
        assertEquals(service.getString(R.string.notification_channel_id), posted.getChannelId());
    }

    @Test
    public void postsNothingForADataOnlyMessage() {
        MyFirebaseInstanceIdService service = Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get();
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("google.message_id", "m1");
        bundle.putString("level", "5");
        bundle.putInt("count", 2);
        // The bundle mixes reserved keys, a String and an int, to show which entries reach the
        // message's data.
        RemoteMessage message = new RemoteMessage(bundle);
        service.onMessageReceived(message);
        // Only the String entry "level" survives; "from", "google.message_id" and the int "count"
        // are left out of data.
        assertEquals(Collections.singletonMap("level", "5"), message.data);
        assertEquals(0, manager(service).size());
    }
}
