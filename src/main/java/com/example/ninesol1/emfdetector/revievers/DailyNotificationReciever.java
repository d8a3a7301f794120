/*
 * Posts a fixed reminder notification on each broadcast, unless a stored flag turns reminders off.
 * The flag is read from the "NOTIFICATION" preferences, and the notification opens MainActivity
 * through a built back stack. A shared channel id is used, and a fixed notification id makes each
 * reminder replace the previous one.
 */
package com.example.ninesol1.emfdetector.revievers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import compat.NotificationBuilder;

public class DailyNotificationReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {


        SharedPreferences preferences = context.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE);
        preferences.edit().apply();

        // A missing key counts as enabled, so reminders show until the flag is stored as false.
        boolean bln = preferences.getBoolean("weekly_notification_state", true);


        if (bln) {
            //set to main activity here.....
            Intent intent1 = new Intent(context, MainActivity.class);
            intent1.putExtra("notification", true);
            intent1.putExtra("value", 1);
            // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK
            // drops any task already open for it.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent1, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = context.getString(R.string.notification_channel_id);
            // Default importance here does not lower the channel if the push service already
            // created the same id with high importance, since an existing channel keeps its
            // importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) mNotifyMgr.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            NotificationBuilder mBuilder = new NotificationBuilder(context, channelId);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            mBuilder.notification.icon = R.mipmap.ic_launcher;
            mBuilder.setContentTitle(context.getResources().getString(R.string.app_name));
            String subMessage = "Uses the electromagnetic sensor of your device to measure magnetic and electromagnetic fields around it and display read data.";
            mBuilder.setContentText(subMessage);
            mBuilder.contentIntent = pendingIntent;
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // Read as millisecond steps: wait 1000, then vibrate 1000.
            long[] pattern = {1000, 1000};
            mBuilder.notification.vibrate = pattern;
            // Red light, 3000 ms on and 3000 ms off.
            mBuilder.setLights(Color.RED, 3000, 3000);

            mBuilder.setAutoCancel(true);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // The stack starts with MainActivity's declared parent activities, so Back from it
            // goes through them.
            stackBuilder.addParentStack(MainActivity.class);

            stackBuilder.addNextIntent(intent1);

            mBuilder.contentIntent = pendingIntent;
            // This stack intent becomes the final contentIntent; FLAG_UPDATE_CURRENT keeps any
            // existing PendingIntent with request code 1 and replaces its extras.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            mBuilder.contentIntent = resultPendingIntent;
            // With the fixed id 1, the next reminder replaces this one instead of stacking.
            mNotifyMgr.notify(1, mBuilder.build());
        }


    }
}
