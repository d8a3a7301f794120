/*
 * Settings screen for the measurement range, the unit (tesla or gauss), the daily notification and
 * music. onCreate reads the stored values into the views and hands the save, reset, seek and
 * toggle actions to listener objects that receive this activity. It finishes with
 * applySavedSettings, which moves the seek bar and checks the unit radio button. Each toggle
 * shares its current state with its listener through a Ref.BooleanRef, so the listener works on
 * the same value on every click.
 */
package com.example.ninesol1.emfdetector.activities

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import app.callbacks.ButtonClickListener
import app.callbacks.HelpOrSettingsClickListener
import app.callbacks.MusicToggleListener
import app.callbacks.SeekBarLabelListener
import app.callbacks.ScreenLockOrBackClickListener
import app.callbacks.SettingsToggleListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R
import kotlin.jvm.internal.Ref
import settings.MeasurementSettings
import settings.NotificationPrefs
import app.ghost.NativeAdHelper

class SettingsActivity : BaseActivity() {

    lateinit var rangeSeekBar: SeekBar
    lateinit var rangeText: TextView
    lateinit var radioGroup: RadioGroup
    lateinit var teslaButton: RadioButton
    lateinit var gaussButton: RadioButton
    lateinit var notificationSwitch: RadioButton
    lateinit var musicSwitch: RadioButton
    lateinit var settingsPrefs: MeasurementSettings
    lateinit var prefs: NotificationPrefs


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)





        settingsPrefs = MeasurementSettings(this)
        prefs = NotificationPrefs(this)

        radioGroup = findViewById(R.id.radioGroup)
        rangeSeekBar = findViewById(R.id.range_seekbar)
        teslaButton = findViewById(R.id.tesla)
        gaussButton = findViewById(R.id.gauss)
        musicSwitch = findViewById(R.id.music_switch)

        rangeText = findViewById(R.id.range_textview)






        // The label always shows the stored range, even when applySavedSettings later puts the bar
        // at 0. For example, a stored 80 shows "80" with the bar at 0.
        rangeText.text = settingsPrefs.getRange().toString()

        rangeSeekBar?.setOnSeekBarChangeListener(SeekBarLabelListener(this))

        val save: TextView = findViewById(R.id.save)
        save.setOnClickListener(ButtonClickListener(this, 1))

        val reset: TextView = findViewById(R.id.reset)
        reset.setOnClickListener(HelpOrSettingsClickListener(this, 1))





        notificationSwitch = findViewById(R.id.notification_switch)
        // A mutable box shared with the toggle listener. isChecked is only a snapshot used for the
        // initial checked state.
        val switchState = Ref.BooleanRef()
        // Defaults to true while the key is absent, which matches the dashboard writing true when
        // it first schedules the alarm.
        switchState.element = prefs.sharedPreferences.getBoolean("weekly_notification_state", true)
        val isChecked = switchState.element
        if (notificationSwitch != null) {
            notificationSwitch!!.setChecked(isChecked)
        }

        if (notificationSwitch != null) {
            notificationSwitch!!.setOnClickListener(SettingsToggleListener(switchState, this))
        }



        val isMusicEnabled = Ref.BooleanRef()
        // Music also defaults to on when the "music" key has never been written.
        isMusicEnabled.element = settingsPrefs.sharedPreferences.getBoolean("music", true)
        val isMusicOn = isMusicEnabled.element
        if (musicSwitch != null) {
            musicSwitch!!.setChecked(isMusicOn)
        }

        if (musicSwitch != null) {
            musicSwitch!!.setOnClickListener(MusicToggleListener(isMusicEnabled, this))
        }




        val shimmerFrameLayout: ShimmerFrameLayout = findViewById(R.id.shimmer_view_container)
        val nativeAdView: FrameLayout = findViewById(R.id.layoutNativeContainer)
        val next: Button = findViewById(R.id.next)

        NativeAdHelper.loadNativeCreateQR(this, shimmerFrameLayout, nativeAdView,next)

        val back : ImageView = findViewById(R.id.back)

        back.setOnClickListener(ScreenLockOrBackClickListener(this, 1))

        // Must run after all the findViewById assignments above; earlier, the lateinit views would
        // throw UninitializedPropertyAccessException.
        applySavedSettings()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the toolbar home item, back is dispatched and the item still passes to super, whose
        // result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun applySavedSettings() {
        // Only a stored range above 100 moves the bar, and SeekBar clamps it to its own bounds;
        // 150 gives progress 150, while 100 or less gives 0.
        if(settingsPrefs.getRange() > 100) rangeSeekBar!!.progress = settingsPrefs.getRange()
        else rangeSeekBar.progress = 0
        // Any unit other than exactly "tesla" checks gauss.
        when (settingsPrefs.getUnit()) {
            "tesla" -> teslaButton.isChecked = true
            else -> gaussButton.isChecked = true
        }
    }
    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
