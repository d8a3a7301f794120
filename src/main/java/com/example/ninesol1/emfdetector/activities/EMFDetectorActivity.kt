/*
 * Shows a live magnetic-field reading from the device's magnetometer on a gauge, in text views and
 * on a row of six bulbs. onCreate binds every view and hands the power, screen-lock, settings and
 * back buttons to listener objects. onResume registers this activity with the first magnetic-field
 * sensor and resets the bulbs, and onPause unregisters it. Each sensor event reaches
 * onSensorChanged, which ignores it unless measuring is true; otherwise it computes the field
 * magnitude and updates the running min and max, the gauge, the text views and the bulbs.
 * MeasurementSettings is read on every event, so a change of unit or range shows on the next
 * reading.
 */
package com.example.ninesol1.emfdetector.activities

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.callbacks.BaseFinishDialogListener
import app.callbacks.EmfDetectorBackListener
import app.callbacks.ScreenLockOrBackClickListener
import app.callbacks.ButtonClickListener
import app.callbacks.PowerToggleClickListener

import app.ghost.NativeAdHelper

import com.facebook.shimmer.ShimmerFrameLayout
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R
import com.github.anastr.speedviewlib.AwesomeSpeedometer

import settings.MeasurementSettings

import java.text.DecimalFormat
import kotlin.math.sqrt

/**
 * Implements SensorEventListener itself, so the sensor callbacks below run on this instance once
 * onResume registers it.
 */
class EMFDetectorActivity : BaseActivity(), SensorEventListener {
    @JvmField var keepScreenOn = false
    @JvmField var speedometer: AwesomeSpeedometer? = null
    /**
     * Gates onSensorChanged: events that arrive while this is false are dropped, although the
     * listener stays registered.
     */
    @JvmField var measuring: Boolean = false
    lateinit var powerButton: ImageView
    lateinit var screenLockButton: ImageView
    var sensorManager: SensorManager? = null
    /**
     * Starts at 100 so that the first reading below 100 replaces it; while every reading stays
     * above 100, the shown minimum stays at 100 although no reading had that value.
     */
    var minReading: Double = 100.0
    /**
     * Starts at 0 so that the first positive reading becomes the maximum. onResume resets neither
     * extreme, so both span every reading since the activity was created.
     */
    var maxReading: Double = 0.0
    /**
     * Prints at least three and at most four decimal places, so 1.256637 shows as 1.2566 and 2.0
     * shows as 2.000.
     */
    var decimalFormat: DecimalFormat = DecimalFormat("##0.000#")

    var fieldTextView: TextView? = null
    lateinit var xTextView: TextView
    lateinit var yTextView: TextView
    lateinit var zTextView: TextView
    lateinit var maxTextView: TextView
    lateinit var minTextView: TextView
    lateinit var unitTextView: TextView

    lateinit var bulb1: ImageView
    lateinit var bulb2: ImageView
    lateinit var bulb3: ImageView
    lateinit var bulb4: ImageView
    lateinit var bulb5: ImageView
    lateinit var bulb6: ImageView

    /**
     * Created in onCreate and then read on every resume and every sensor event for the unit and
     * the bulb range.
     */
    lateinit var measurementSettings: MeasurementSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emfdetector)
        measurementSettings = MeasurementSettings(this)

        // Initialize Native Ad
        val shimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        val nativeAdLayout = findViewById<FrameLayout>(R.id.layoutNativeContainer)
        val nextButton = findViewById<Button>(R.id.next)

        NativeAdHelper.loadNativeCreateQR(this, shimmerLayout, nativeAdLayout, nextButton)
        // The lateinit views bound here must all be set before onResume runs, because onResume
        // touches the bulbs and unitTextView straight away.
        this.speedometer = findViewById(R.id.speedView)
        this.fieldTextView = findViewById(R.id.field_textview) as TextView
        this.xTextView = findViewById(R.id.x_textview)
        this.yTextView = findViewById(R.id.y_textview)
        this.zTextView = findViewById(R.id.z_textview)
        this.maxTextView = findViewById(R.id.max_textview)
        this.minTextView = findViewById(R.id.min_textview)
        this.unitTextView = findViewById(R.id.unit_textview)

        this.bulb1 = findViewById(R.id.bulb_1)
        this.bulb2 = findViewById(R.id.bulb_2)
        this.bulb3 = findViewById(R.id.bulb_3)
        this.bulb4 = findViewById(R.id.bulb_4)
        this.bulb5 = findViewById(R.id.bulb_5)
        this.bulb6 = findViewById(R.id.bulb_6)

        this.powerButton = findViewById(R.id.power_button)
        // The power, screen-lock and settings listeners each receive this activity and
        // DEFAULT_VALUE.
        this.powerButton.setOnClickListener(PowerToggleClickListener(this, DEFAULT_VALUE))

        this.screenLockButton = findViewById(R.id.screen_lock)
        this.screenLockButton.setOnClickListener(ScreenLockOrBackClickListener(this, DEFAULT_VALUE))

        val img_settings = findViewById<ImageView>(R.id.img_settings)
        img_settings.setOnClickListener(ButtonClickListener(this, DEFAULT_VALUE))

        val back: ImageView = findViewById(R.id.back)
        back.setOnClickListener(EmfDetectorBackListener(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow takes the same path as a system back press; super is still
        // called afterwards for every item.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The gauge spans 0 to 100 in the raw magnitude that onSensorChanged passes in, whatever
        // unit is chosen in settings.
        this.speedometer!!.maxSpeed = 100.0f
        try {
            val systemService = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            this.sensorManager = systemService
            // Takes the first sensor in the list. If the device has none, the list is empty, the
            // index throws, and the catch shows the dialog instead of registering.
            val defaultSensor = systemService.getSensorList(Sensor.TYPE_MAGNETIC_FIELD)[0]
            if (this.sensorManager != null) {
                // Registers on every resume and pairs with the unregister in onPause, so no events
                // are delivered while the activity is paused.
                sensorManager?.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
        } catch (e: Exception) {
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setMessage("Your device do not support EMF Sensor.")
            val baseFinishDialogListener = BaseFinishDialogListener(this)
            dialogBuilder.setPositiveButton("close", baseFinishDialogListener)
            dialogBuilder.create().show()
        }
        // Clears any bulbs left lit before the pause; onSensorChanged lights them again from the
        // next reading.
        turnOffBulbs()
        // Only the exact setting tesla shows the µT label; any other value shows Gauss.
        this.unitTextView.text = if (this.measurementSettings.getUnit() == "tesla") "µT" else "Gauss"
    }

    override fun onPause() {
        super.onPause()
        // onResume registers the listener again.
        sensorManager?.unregisterListener(this)
    }

    /**
     * Accuracy changes are ignored, and each reading is used as it arrives.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        if (this.measuring) {
            val values = event.values
            // Field magnitude from the three axes: (30, 40, 0) gives sqrt(900 + 1600) = 50. The
            // squares are summed as Float and widened to Double only before the root.
            val sqrt = sqrt(((values[0] * values[0]) + (values[1] * values[1]) + (values[2] * values[2])).toDouble())
            if (sqrt > this.maxReading) {
                this.maxReading = sqrt
            }
            if (sqrt < this.minReading) {
                this.minReading = sqrt
            }
            // The gauge always gets the raw magnitude, whatever the unit setting.
            this.speedometer!!.speedTo(sqrt.toFloat())
            // Only a setting spelled exactly guass takes this branch; any other value, tesla
            // included, shows raw values in the else branch.
            if (this.measurementSettings.getUnit() == "guass") {
                // Truncates to a whole number and then divides by 100, so a magnitude of 57.8
                // shows as 0.57.
                this.fieldTextView!!.text = (sqrt.toInt() / 100.0).toString()
                this.maxTextView.text = (this.maxReading.toInt() / 100.0).toString()
                this.minTextView.text = (this.minReading.toInt() / 100.0).toString()
            } else {
                // Shows the full Double with no formatting, for example 50.0.
                fieldTextView?.text = sqrt.toString()
                this.maxTextView.text = this.maxReading.toString()
                this.minTextView.text = this.minReading.toString()
            }

            // Each axis value is scaled by 4π/100 and then formatted, so an axis value of 10 shows
            // as 1.2566.
            this.xTextView.text = decimalFormat.format((4.0f * event.values[0] * Math.PI) / 100)
            this.yTextView.text = decimalFormat.format((4.0f * event.values[1] * Math.PI) / 100)
            this.zTextView.text = decimalFormat.format((4.0f * event.values[2] * Math.PI) / 100)
            // The bulbs split the range from 0 up to measurementSettings.getRange() into six equal bands, each with an
            // inclusive upper edge. With key 50, a reading of 120 falls in the third band and
            // lights bulbs 1 to 3. A reading that truncates to 0 matches no band, so the bulbs
            // keep their last state.
            val key = (measurementSettings.getRange() / 6)
            // The band tests do not overlap, so at most one of them runs per event, and it sets
            // all six bulbs. If key is 0, none of the first five tests can pass, and any positive
            // reading lights all six.
            if (sqrt.toInt() > 0 && sqrt.toInt() <= key) {
                bulb1.setImageResource(R.drawable.light_1_on)
                bulb2.setImageResource(R.drawable.light_off)
                bulb3.setImageResource(R.drawable.light_off)
                bulb4.setImageResource(R.drawable.light_off)
                bulb5.setImageResource(R.drawable.light_off)
                bulb6.setImageResource(R.drawable.light_off)
            }
            if (sqrt.toInt() > key && sqrt.toInt() <= key * 2) {
                bulb1.setImageResource(R.drawable.light_1_on)
                bulb2.setImageResource(R.drawable.light_2_on)
                bulb3.setImageResource(R.drawable.light_off)
                bulb4.setImageResource(R.drawable.light_off)
                bulb5.setImageResource(R.drawable.light_off)
                bulb6.setImageResource(R.drawable.light_off)
            }
            if (sqrt.toInt() > key * 2 && sqrt.toInt() <= key * 3) {
                bulb1.setImageResource(R.drawable.light_1_on)
                bulb2.setImageResource(R.drawable.light_2_on)
                bulb3.setImageResource(R.drawable.light_3_on)
                bulb4.setImageResource(R.drawable.light_off)
                bulb5.setImageResource(R.drawable.light_off)
                bulb6.setImageResource(R.drawable.light_off)
            }
            if (sqrt.toInt() > key * 3 && sqrt.toInt() <= key * 4) {
                bulb1.setImageResource(R.drawable.light_1_on)
                bulb2.setImageResource(R.drawable.light_2_on)
                bulb3.setImageResource(R.drawable.light_3_on)
                bulb4.setImageResource(R.drawable.light_4_on)
                bulb5.setImageResource(R.drawable.light_off)
                bulb6.setImageResource(R.drawable.light_off)
            }
            if (sqrt.toInt() > key * 4 && sqrt.toInt() <= key * 5) {
                bulb1.setImageResource(R.drawable.light_1_on)
                bulb2.setImageResource(R.drawable.light_2_on)
                bulb3.setImageResource(R.drawable.light_3_on)
                bulb4.setImageResource(R.drawable.light_4_on)
                bulb5.setImageResource(R.drawable.light_5_on)
                bulb6.setImageResource(R.drawable.light_off)
            }
            // Readings above five bands light all six bulbs, even when they exceed measurementSettings.getRange().
            if (sqrt.toInt() > 5 * key) {
                bulb1.setImageResource(R.drawable.light_1_on)
                bulb2.setImageResource(R.drawable.light_2_on)
                bulb3.setImageResource(R.drawable.light_3_on)
                bulb4.setImageResource(R.drawable.light_4_on)
                bulb5.setImageResource(R.drawable.light_5_on)
                bulb6.setImageResource(R.drawable.light_6_on)
            }
        }
    }

    /**
     * Sets every bulb to the off image. onResume calls it before any reading arrives.
     */
    fun turnOffBulbs() {
        this.bulb1.setImageResource(R.drawable.light_off)
        this.bulb2.setImageResource(R.drawable.light_off)
        this.bulb3.setImageResource(R.drawable.light_off)
        this.bulb4.setImageResource(R.drawable.light_off)
        this.bulb5.setImageResource(R.drawable.light_off)
        this.bulb6.setImageResource(R.drawable.light_off)
    }

    companion object {
        /**
         * Passed to the power, screen-lock and settings listeners in onCreate.
         */
        const val DEFAULT_VALUE = 0
    }

}
