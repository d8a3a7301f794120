/*
 * Toggles background music from the settings screen. It flips the shared boolean, writes the new
 * state to the "music" preference and checks the radio button to match. Then it starts or stops
 * playback.
 */
package app.callbacks;

import android.view.View;
import android.widget.RadioButton;

import com.example.ninesol1.emfdetector.activities.SettingsActivity;

import settings.MeasurementSettings;
import music.BackgroundMusic;
import kotlin.jvm.internal.Ref;

public final class MusicToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef flag;
    public final SettingsActivity activity;

    public MusicToggleListener(Ref.BooleanRef flag, SettingsActivity activity) {
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean enabled = false;
        if (flag.element) {
            MeasurementSettings settings = activity.settingsPrefs;
            settings.editor.putBoolean("music", false);
            settings.editor.apply();
        } else {
            MeasurementSettings settings = activity.settingsPrefs;
            settings.editor.putBoolean("music", true);
            settings.editor.apply();
            enabled = true;
        }
        // Worked case: a true flag on entry stores false, unchecks the button and calls stopMusic;
        // a false flag stores true and calls playBackgroundMusic.
        flag.element = enabled;
        RadioButton button = activity.musicSwitch;
        if (button != null) {
            button.setChecked(enabled);
        }
        // Playback errors are printed and dropped, so the stored preference and the button keep
        // the new state even if starting or stopping fails.
        try {
            if (flag.element) {
                activity.playBackgroundMusic();
            } else {
                BackgroundMusic.stopMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
