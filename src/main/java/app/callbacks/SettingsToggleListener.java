/*
 * Flips the weekly notification setting from the settings screen. The shared boolean becomes its
 * opposite, the new state goes to NotificationPrefs and the radio button is checked to match.
 */
package app.callbacks;

import android.view.View;
import android.widget.RadioButton;

import com.example.ninesol1.emfdetector.activities.SettingsActivity;

import settings.NotificationPrefs;
import kotlin.jvm.internal.Ref;

public final class SettingsToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef flag;
    public final SettingsActivity activity;

    public SettingsToggleListener(Ref.BooleanRef flag, SettingsActivity activity) {
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean enabled = false;
        if (flag.element) {
            NotificationPrefs settings = activity.prefs;
            // prefs may be null, and then nothing is stored. The flag still flips and any button
            // is still updated, so the screen can show a state that was not saved.
            if (settings != null) {
                settings.setWeeklyNotificationState(false);
            }
        } else {
            NotificationPrefs settings = activity.prefs;
            if (settings != null) {
                settings.setWeeklyNotificationState(true);
            }
            enabled = true;
        }
        flag.element = enabled;
        RadioButton button = activity.notificationSwitch;
        if (button != null) {
            button.setChecked(enabled);
        }
    }
}
