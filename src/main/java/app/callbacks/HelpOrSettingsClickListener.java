/*
 * One click handler serves two screens, and kind chooses between them. Kind 0 closes the help
 * screen. Any other kind resets the settings screen's stored range and unit to their defaults,
 * reapplies them, closes the screen and shows a confirmation toast. The host is cast in each
 * branch, so kind must agree with the activity passed in.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.example.ninesol1.emfdetector.activities.BaseActivity;
import com.example.ninesol1.emfdetector.activities.HelpActivity;
import com.example.ninesol1.emfdetector.activities.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;
import settings.MeasurementSettings;

public final class HelpOrSettingsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object host;

    public HelpOrSettingsClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HelpActivity helpActivity = (HelpActivity) host;
                int i = HelpActivity.DEFAULT_VALUE;
                helpActivity.finish();
                return;
            }

            default: {
                SettingsActivity settingsActivity = (SettingsActivity) host;
                int i = SettingsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Restore the default range and unit
                MeasurementSettings measurementSettings = settingsActivity.settingsPrefs;
                // Throws if settingsPrefs was never set, so the reset depends on the activity
                // having created its settings store first.
                Intrinsics.checkNotNull(measurementSettings);
                measurementSettings.editor.putInt("range", MeasurementSettings.DEFAULT_RANGE);
                measurementSettings.editor.apply();
                MeasurementSettings measurementSettings2 = settingsActivity.settingsPrefs;
                Intrinsics.checkNotNull(measurementSettings2);
                // The unit is reset to the literal "tesla", and the range to
                // MeasurementSettings.DEFAULT_RANGE.
                measurementSettings2.editor.putString("unit", "tesla");
                measurementSettings2.editor.apply();
                // Runs after both writes so the screen picks up the defaults instead of the old
                // range or unit before it closes.
                settingsActivity.applySavedSettings();
                settingsActivity.finish();
                // The finishing activity is used as the context, and the toast still appears after
                // finish().
                Toast.makeText(settingsActivity, "Settings reset", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
