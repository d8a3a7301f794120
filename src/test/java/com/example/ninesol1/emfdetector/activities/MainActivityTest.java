/*
 * Exercises the home screen under Robolectric. It checks the buttons that open every other screen
 * and which of them first show an interstitial, the app-open ad on returning to the app, the
 * double back press to exit, the daily notification alarm, the rate-us dialog and the in-app
 * update flow. Ad fill, the held interstitial, the update offer and Koin are static state that the
 * tests toggle, so tearDown puts them back before the next test. Dialogs are found through
 * ShadowDialog and count only while showing, and posted main-thread work is run by idling the main
 * looper for a set time.
 */
package com.example.ninesol1.emfdetector.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.example.ninesol1.emfdetector.AppOpenManager;
import com.example.ninesol1.emfdetector.revievers.DailyNotificationReciever;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.android.gms.ads.MobileAds;

import globalcontext.KoinGlobalContext;
import interstitial.AdHolder;
import settings.MeasurementSettings;
import update.PermissionHelper;
import update.UpdateManagerFactory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Stores music=false in the measurement settings before any activity is built, so launches
        // in these tests read it as off.
        app.getSharedPreferences(MeasurementSettings.PREFS_NAME, 0).edit().putBoolean("music", false).commit();
    }

    @After
    public void tearDown() {
        // Each of these is static and would otherwise carry into the next test: ad fill, the held
        // interstitial, the pending update offer and the update component.
        MobileAds.fillForTests = false;
        AdHolder.interstitialAd = null;
        PermissionHelper.withdrawUpdate();
        UpdateManagerFactory.component = null;
        KoinGlobalContext.stop();
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs whatever falls due,
        // including delayed posts; 0 runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Dialog showingDialog() {
        // The latest dialog may already be dismissed, so only a dialog still showing counts; null
        // means none is up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // With ads filling, buttons that show an interstitial can be told apart from those that do
        // not.
        MobileAds.fillForTests = true;
        MainActivity main = launch();
        assertNull(showingDialog());
        // The premium button is hidden, yet performClick below still fires its listener.
        assertEquals(View.GONE, main.findViewById(R.id.img_premium).getVisibility());
        // Parallel arrays: button i must start screens[i], and withAd[i] says whether an ad dialog
        // is showing after that click.
        int[] buttons = {R.id.emf, R.id.camera_detector, R.id.scary_stories, R.id.scary_music, R.id.setting,
                R.id.help, R.id.about_app, R.id.img_premium};
        Class<?>[] screens = {EMFDetectorActivity.class, CameraDetectorActivity.class, ScaryStroriesCatagoryActivity.class,
                ScaryMusicActivity.class, SettingsActivity.class, HelpActivity.class, AboutUsActivity.class, PremiumActivity.class};
        boolean[] withAd = {true, false, true, true, true, true, false, false};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            Dialog ad = showingDialog();
            assertEquals(screens[i].getSimpleName(), withAd[i], ad != null);
            if (ad != null) {
                // The ad is dismissed and the looper idled so work posted by the dismissal runs
                // before the next click.
                ad.dismiss();
                idle(0);
            }
        }
        main.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent, whose text must contain the package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));
    }

    @Test
    public void appOpenAdShowsOnReturnOnceOneFills() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The first return, with nothing filled, shows no ad.
        leaveAndReturn(main);
        assertNull(showingDialog());
        MobileAds.fillForTests = true;
        // The load asked for on this return fills; the ad waits for the next return.
        leaveAndReturn(main);
        assertNull(showingDialog());
        // On the third return the ad that filled is shown, and isShowingAd stays true until it is
        // dismissed.
        leaveAndReturn(main);
        Dialog ad = showingDialog();
        assertTrue(AppOpenManager.isShowingAd);
        ad.dismiss();
        idle(0);
        assertFalse(AppOpenManager.isShowingAd);
    }

    private static void leaveAndReturn(ActivityController<MainActivity> main) {
        // Pause and stop, let one second of main-looper time pass, then restart and resume, as
        // happens when the user comes back to the app.
        main.pause().stop();
        idle(1000);
        main.restart().resume();
        idle(0);
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = launch();
        // The first back press only warns with a toast; the second finishes the activity.
        main.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void dailyAlarmIsScheduledOnce() {
        launch();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // getNextScheduledAlarm takes the alarm off the shadow's list, so the null check after the
        // second launch means that launch scheduled nothing new.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The alarm triggers at 19:00 local time, repeats every day and wakes the device.
        assertEquals(19, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // The alarm's PendingIntent must target DailyNotificationReciever.
        assertEquals(DailyNotificationReciever.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The launch also records weekly_notification_state in the NOTIFICATION preferences; the
        // second launch, which finds that key, adds no alarm.
        assertTrue(app.getSharedPreferences("NOTIFICATION", 0).contains("weekly_notification_state"));
        launch();
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void rateUsSubmitsOrClosesForNow() {
        MainActivity main = launch();
        Dialog dialog = openRateUs(main);
        // Submitting with no rating keeps the dialog open and asks for a rating.
        dialog.findViewById(R.id.submitRating).performClick();
        assertEquals("Please select a rating", ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.RatingBar)).setRating(2);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_rating).getVisibility());
        dialog.findViewById(R.id.submitRating).performClick();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.rateMsgText)).setText("More ghosts");
        dialog.findViewById(R.id.submitRating).performClick();
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        dialog = openRateUs(main);
        ((RatingBar) dialog.findViewById(R.id.RatingBar)).setRating(5);
        dialog.findViewById(R.id.submitRating).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + main.getPackageName()));
        assertFalse(dialog.isShowing());

        dialog = openRateUs(main);
        // Not now closes the dialog and starts nothing.
        dialog.findViewById(R.id.notNowButton).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static Dialog openRateUs(MainActivity main) {
        main.findViewById(R.id.index_rate_us).performClick();
        Dialog dialog = showingDialog();
        // isShown requires the submit button and all its ancestors to be visible and attached, not
        // merely inflated.
        assertTrue(dialog.findViewById(R.id.submitRating).isShown());
        return dialog;
    }

    @Test
    public void offeredUpdateDownloadsAndRestarts() {
        // This offer must not bring up the update dialog; the next one, differing only in its
        // second argument, must.
        PermissionHelper.offerUpdate(2, 3);
        launch();
        assertNull(showingDialog());

        PermissionHelper.offerUpdate(2, 4);
        MainActivity main = launch();
        Dialog dialog = showingDialog();
        // The dialog on screen is the one the activity keeps in updateDialog, whose views are read
        // below.
        assertEquals(main.updateDialog, dialog);
        dialog.findViewById(R.id.actionButton).performClick();
        // Accepting starts the update flow for result with request code 101; RESULT_OK is then
        // handed back to the activity as the flow's answer.
        ShadowActivity.IntentForResult flow = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(101, flow.requestCode);
        assertEquals(PermissionHelper.ACTION_UPDATE_FLOW, flow.intent.getAction());
        shadowOf(main).receiveResult(flow.intent, Activity.RESULT_OK, null);

        // Progress is reported and the looper idled so any posted update runs before the bar is
        // checked for max 100 and progress 40.
        main.updateManager.reportDownloading(40, 100);
        idle(0);
        ProgressBar progress = dialog.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(100, progress.getMax());
        assertEquals(40, progress.getProgress());

        main.updateManager.reportDownloaded();
        idle(0);
        assertFalse(dialog.isShowing());
        // The dialog has closed, so the success message and its Restart action are searched for by
        // text across the whole window.
        View decor = main.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        decor.findViewsWithText(found, "Updated successfully", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).isShown());
        found.clear();
        decor.findViewsWithText(found, "Restart", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle(0);
        // Restart must leave the update manager with install status 4.
        assertEquals(4, main.updateManager.getInstallStatus());
    }
}
