/*
 * Handles clicks for two screens, chosen by mode. Mode 0 opens the settings screen from the
 * detector screen. Any other mode reads the range and unit from the settings screen, saves them to
 * preferences, closes the screen and shows a toast.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import com.example.ninesol1.emfdetector.activities.BaseActivity
import com.example.ninesol1.emfdetector.activities.EMFDetectorActivity
import com.example.ninesol1.emfdetector.activities.SettingsActivity

class ButtonClickListener(
    target: BaseActivity,
    @JvmField val mode: Int
) : View.OnClickListener {
    @JvmField
    val target: Any = target

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val activity = target as EMFDetectorActivity
                activity.startActivity(
                    Intent(
                        activity,
                        SettingsActivity::class.java
                    )
                )
            }

            else -> {
                val activity = target as SettingsActivity
                var range = activity.settingsPrefs!!.getRange()
                val rangeSeekBar = activity.rangeSeekBar
                // A progress below 100 keeps the saved range. For example, 80 leaves the saved
                // value in place, while 150 replaces it.
                if (rangeSeekBar?.getProgress()!! >= 100) {
                    range = rangeSeekBar!!.getProgress()
                }
                val radioGroup = activity.radioGroup
                val radioButton: View? =
                    activity.findViewById(radioGroup?.getCheckedRadioButtonId()!!)
                var unit: String
                unit =
                    if ((radioButton as RadioButton).text == "Tesla") "tesla" else "guass"
                val rangePrefs = activity.settingsPrefs!!
                rangePrefs.editor.putInt("range", range)
                rangePrefs.editor.apply()
                val unitPrefs = activity.settingsPrefs!!
                unitPrefs.editor.putString("unit", unit)
                unitPrefs.editor.apply()
                // The toast is created after finish() and still uses the finishing activity as its
                // context.
                activity.finish()
                Toast.makeText(activity, "Settings saved", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
