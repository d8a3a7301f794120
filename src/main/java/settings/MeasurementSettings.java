/*
 * Opens the private prefs file once and reads the meter settings. A key that was never written
 * gives range 150 and unit tesla.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The meter's stored settings: the dial range ("range"), the unit ("unit": "tesla" or "guass")
 * and whether background music plays ("music").
 */
public class MeasurementSettings {
    public static final String PREFS_NAME = "MEASUREMENT_SETTINGS";
    public static final int DEFAULT_RANGE = 150;
    public static final String DEFAULT_UNIT = "tesla";

    public final SharedPreferences sharedPreferences;
    /**
     * One editor is created up front and shared. Changes made through it take effect only after
     * its apply or commit.
     */
    public final SharedPreferences.Editor editor;

    public MeasurementSettings(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public int getRange() {
        return sharedPreferences.getInt("range", DEFAULT_RANGE);
    }

    public String getUnit() {
        // Any unit string other than the stored default is returned as it is; nothing here limits
        // it to tesla or guass.
        return sharedPreferences.getString("unit", DEFAULT_UNIT);
    }
}
