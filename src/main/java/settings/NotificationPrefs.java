/*
 * Writes the weekly notification switch to the private NOTIFICATION prefs file.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Notification settings in the prefs file "NOTIFICATION", which DailyNotificationReciever reads.
 */
public class NotificationPrefs {
    public final SharedPreferences sharedPreferences;

    public NotificationPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("NOTIFICATION", Context.MODE_PRIVATE);
    }

    public void setWeeklyNotificationState(boolean enabled) {
        // apply updates the in-memory prefs at once and writes to disk in the background, so the
        // call does not block.
        sharedPreferences.edit().putBoolean("weekly_notification_state", enabled).apply();
    }
}
