/*
 * Drives the EMF meter screen under Robolectric with a shadow magnetic-field sensor. Each test
 * builds the activity, pushes synthetic sensor events through the shadow sensor manager, and reads
 * back the text views, the speedometer and the six bulb drawables. Settings saved in
 * SettingsActivity are read by a meter built afterwards, so the settings test also checks that
 * reset brings the defaults back. Background music starts on its own thread when the meter opens,
 * and the power button both starts measuring and stops that music, so tests wait for the player
 * before toggling. Static music and Koin state is cleared after every test.
 */
package com.example.ninesol1.emfdetector.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.ninesol1.emfdetector.revievers.DailyNotificationReciever;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import music.BackgroundMusic;

@RunWith(RobolectricTestRunner.class)
public class EMFDetectorActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private Sensor sensor;

    @Before
    public void setUp() {
        // Gives every media data source a 1000 ms duration and no preparation delay, so the
        // players the app creates can prepare and play under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A fresh magnetic-field sensor per test, registered with the shadow manager so the
        // activity finds it; the no-magnetometer test removes it again before building.
        sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors().addSensor(sensor);
    }

    @After
    public void tearDown() {
        // BackgroundMusic.player is static, so stopping it here keeps one test's player from
        // satisfying the next test's awaitMusic check.
        BackgroundMusic.stopMusic();
        globalcontext.KoinGlobalContext.stop();
    }

    private ShadowSensorManager sensors() {
        return shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
    }

    private EMFDetectorActivity meter() {
        // setup() runs create, start and resume, after which the activity must already be a
        // registered sensor listener.
        EMFDetectorActivity a = Robolectric.buildActivity(EMFDetectorActivity.class).setup().get();
        assertTrue(sensors().hasListener(a));
        // Starts measuring; events sent while not measuring leave the readings unchanged, as the
        // power test shows.
        a.findViewById(R.id.power_button).performClick();
        return a;
    }

    private void send(float x, float y, float z) {
        // Delivers one event carrying the three axis values to every registered listener before
        // returning, so assertions right after a send already see its effect.
        sensors().sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, z}).build());
    }

    /** Background music starts on an executor thread. */
    private static void awaitMusic() throws InterruptedException {
        // Polls up to 500 times at 20 ms, about 10 s in all, because the player is created off the
        // test thread; the assertion then fails if it never appeared or is not playing.
        for (int i = 0; i < 500 && BackgroundMusic.player == null; i++) {
            Thread.sleep(20);
        }
        assertTrue("music plays", BackgroundMusic.player != null && BackgroundMusic.player.isPlaying());
    }

    private static String text(EMFDetectorActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int res(ImageView v) {
        // The resource id the ImageView's current drawable was created from, which is how bulb,
        // power and lock states are compared.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Lit drawables in bulb order; index i belongs to bulb i + 1.
     */
    private static final int[] ON = {R.drawable.light_1_on, R.drawable.light_2_on, R.drawable.light_3_on,
            R.drawable.light_4_on, R.drawable.light_5_on, R.drawable.light_6_on};

    /** Bulbs 1..n lit, the rest off. */
    private static void assertLit(EMFDetectorActivity a, int n) {
        ImageView[] bulbs = {a.bulb1, a.bulb2, a.bulb3, a.bulb4, a.bulb5, a.bulb6};
        for (int i = 0; i < 6; i++) {
            // Bulb i + 1 must show its own lit drawable when i < n and the shared light_off
            // drawable otherwise, so n = 0 checks that all are dark.
            assertEquals("bulb " + (i + 1), i < n ? ON[i] : R.drawable.light_off, res(bulbs[i]));
        }
    }

    @Test
    public void sensorEventsDriveReadingsDialAndBulbsInTesla() {
        EMFDetectorActivity a = meter();
        // Default unit is microtesla and the default range is 150, which the bulb counts below
        // depend on.
        assertEquals("µT", text(a, R.id.unit_textview));
        // While measuring, the power button shows the power_off drawable.
        assertEquals(R.drawable.power_off, res(a.powerButton));
        // The field is the vector magnitude: sqrt(30² + 40² + 0²) = 50, shown with one decimal.
        send(30f, 40f, 0f);
        assertEquals("50.0", text(a, R.id.field_textview));
        // Axis texts are not the raw values: 30 and 40 are scaled by the same factor (3.7699 / 30
        // = 5.0265 / 40) and shown with four decimals, while zero prints as 0.000.
        assertEquals("3.7699", text(a, R.id.x_textview));
        assertEquals("5.0265", text(a, R.id.y_textview));
        assertEquals("0.000", text(a, R.id.z_textview));
        assertEquals(50f, a.speedometer.getSpeed(), 0.01f);
        // Expected bulb counts here and below fit ceil(6 × field / range): 50 / 150 × 6 = 2, 130
        // gives 5.2 and so 6, 25 gives exactly 1.
        assertLit(a, 2);
        send(0f, 0f, 130f);
        // Max and min track the extremes across events: after 50 and 130, max is 130 and min is
        // still 50.
        assertEquals("130.0", text(a, R.id.max_textview));
        assertEquals("50.0", text(a, R.id.min_textview));
        assertLit(a, 6);
        send(0f, 0f, 25f);
        assertEquals("25.0", text(a, R.id.min_textview));
        assertLit(a, 1);
    }

    @Test
    public void savedSettingsReachTheMeterAndResetRestoresThem() {
        // A settings screen built from defaults shows range 150 with tesla selected.
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("150", s.rangeText.getText().toString());
        assertTrue(s.teslaButton.isChecked());
        // Progress 40 is shown as 100, while progress 300 shows as is.
        s.rangeSeekBar.setProgress(40);
        assertEquals("100", s.rangeText.getText().toString());
        s.rangeSeekBar.setProgress(300);
        assertEquals("300", s.rangeText.getText().toString());
        s.gaussButton.performClick();
        // Saving stores gauss and range 300, closes the screen and confirms with a toast.
        s.findViewById(R.id.save).performClick();
        assertTrue(s.isFinishing());
        assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());

        EMFDetectorActivity a = meter();
        assertEquals("Gauss", text(a, R.id.unit_textview));
        // 148.7 µT is 1.487 G; the text is cut rather than rounded to two decimals (1.48, not
        // 1.49), and max picks up the same value.
        send(0f, 0f, 148.7f);
        assertEquals("1.48", text(a, R.id.field_textview));
        assertEquals("1.48", text(a, R.id.max_textview));
        // The range is compared with the microtesla value: 148.7 / 300 × 6 ≈ 2.97, rounded up to
        // three bulbs.
        assertLit(a, 3);

        s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A new settings screen shows the saved range and unit.
        assertEquals("300", s.rangeText.getText().toString());
        assertTrue(s.gaussButton.isChecked());
        // Progress 60 is then saved, yet the stored range stays 300.
        s.rangeSeekBar.setProgress(60);
        s.findViewById(R.id.save).performClick();
        assertEquals(300, BaseActivity.settings.getRange());
        s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Reset restores the defaults, so the same 148.7 µT is read in µT against range 150: 148.7
        // / 150 × 6 ≈ 5.95, all six bulbs.
        s.findViewById(R.id.reset).performClick();
        assertTrue(s.isFinishing());
        assertEquals("Settings reset", ShadowToast.getTextOfLatestToast());
        a = meter();
        assertEquals("µT", text(a, R.id.unit_textview));
        send(0f, 0f, 148.7f);
        assertLit(a, 6);
    }

    @Test
    public void powerAndScreenLockToggle() throws InterruptedException {
        // Built without meter(), so measuring is off and background music starts first.
        EMFDetectorActivity a = Robolectric.buildActivity(EMFDetectorActivity.class).setup().get();
        awaitMusic();
        // The first click starts measuring and must stop and clear the music player.
        a.powerButton.performClick();
        assertNull("measuring stops the music", BackgroundMusic.player);
        send(0f, 0f, 80f);
        // 80 / 150 × 6 = 3.2, rounded up to four bulbs.
        assertLit(a, 4);
        // The second click stops measuring: the dial drops to 0, every bulb goes dark and music
        // starts again.
        a.powerButton.performClick();
        assertFalse(a.measuring);
        assertEquals(R.drawable.power_on, res(a.powerButton));
        assertEquals(0f, a.speedometer.getSpeed(), 0f);
        assertLit(a, 0);
        awaitMusic();
        // Events sent while stopped are ignored, so the field text keeps the last measured 80.0.
        send(0f, 0f, 40f);
        assertEquals("80.0", text(a, R.id.field_textview));

        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // The lock button toggles FLAG_KEEP_SCREEN_ON on the window, swapping its drawable and
        // toasting the new mode on each click.
        a.screenLockButton.performClick();
        assertTrue((a.getWindow().getAttributes().flags & keepOn) != 0);
        assertEquals(R.drawable.screen_lock_on, res(a.screenLockButton));
        assertEquals("Screen will remain on", ShadowToast.getTextOfLatestToast());
        a.screenLockButton.performClick();
        assertEquals(0, a.getWindow().getAttributes().flags & keepOn);
        assertEquals(R.drawable.screen_lock_off, res(a.screenLockButton));
        assertEquals("Screen will time out automatically", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheMeterReleasesTheSensorUntilItResumes() {
        ActivityController<EMFDetectorActivity> controller = Robolectric.buildActivity(EMFDetectorActivity.class).setup();
        // Pausing must unregister the listener so the sensor is released while the screen is
        // hidden; resuming registers it again.
        controller.pause();
        assertFalse(sensors().hasListener(controller.get()));
        controller.resume();
        assertTrue(sensors().hasListener(controller.get()));
    }

    @Test
    public void noMagnetometerShowsClosingDialog() {
        // Without a magnetic-field sensor the activity shows an alert instead of measuring.
        sensors().removeSensor(sensor);
        EMFDetectorActivity a = Robolectric.buildActivity(EMFDetectorActivity.class).setup().get();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your device do not support EMF Sensor.", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the click runs before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void notificationToggleReachesTheReceiver() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The notification switch is a RadioButton that starts checked; each click flips it.
        RadioButton toggle = s.findViewById(R.id.notification_switch);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(toggle.isChecked());
        // The receiver is invoked directly: with the switch off it posts nothing, and once the
        // switch is on again it posts exactly one notification.
        new DailyNotificationReciever().onReceive(app, new Intent());
        assertEquals(0, shadowOf(nm).size());
        toggle.performClick();
        assertTrue(toggle.isChecked());
        new DailyNotificationReciever().onReceive(app, new Intent());
        assertEquals(1, shadowOf(nm).size());
    }
}
