/*
 * Copies seek bar progress into the settings screen's range label on every change, whether the
 * user or code made it; touch start and stop do nothing.
 */
package app.callbacks;

import android.widget.SeekBar;
import android.widget.TextView;

import com.example.ninesol1.emfdetector.activities.SettingsActivity;

public final class SeekBarLabelListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsActivity activity;

    public SeekBarLabelListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Values below 100 are shown as 100
        TextView label;
        String text;
        // For example, progress 250 shows "250" and progress 100 shows "100", while progress 40
        // also shows "100". The seek bar's own value is not changed.
        if (i >= 100) {
            label = activity.rangeText;
            text = String.valueOf(i);
        } else {
            label = activity.rangeText;
            text = "100";
        }
        label.setText(text);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
