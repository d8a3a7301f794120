/*
 * Drives SplashActivity with seeded remote config values, a controllable network state and a
 * manually advanced main looper. The tests check three things: that the terms checkbox gates
 * continuing and the first_login preference, that the privacy link needs a network, and that the
 * ad setting picks both the reveal delay and whether an interstitial comes before MainActivity.
 * launch() must seed the config before building the activity, since the activity reads it while
 * starting.
 */
package com.example.ninesol1.emfdetector.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.example.ninesol1.emfdetector.remote.RemoteConfigRepository;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import globalcontext.KoinGlobalContext;

import java.time.Duration;
import java.util.Collections;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The preferences file the splash reads and writes for first_login.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("GhostDetector", 0);
    /**
     * Timestamp of the last seeded fetch. Each launch bumps it, so every new config is newer than
     * the activated one unless a test lowers it first.
     */
    private long fetchTime;

    @After
    public void tearDown() {
        // Reset so that ad fills enabled by one test do not leak into the next.
        MobileAds.fillForTests = false;
        KoinGlobalContext.stop();
    }

    /** Starts the splash; adSettings (JSON) is what the remote config fetch brings, null for none. */
    private SplashActivity launch(String adSettings) {
        if (adSettings != null) {
            // Fetches the repository from the global container through its Kotlin class, so the
            // activity later reads the config seeded here.
            RemoteConfigRepository repository = (RemoteConfigRepository) KoinGlobalContext.koin.get(
                    Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null);
            repository.remoteConfig.fetchHandler.fetchedConfigsCache.put(new ConfigContainer(
                    Collections.singletonMap(RemoteConfigRepository.AD_SETTINGS_KEY, adSettings), ++fetchTime));
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock, running every task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchContinuesOnlyWithTheTermsTicked() {
        SplashActivity splash = launch(null);
        assertTrue(shown(splash, R.id.layout_is_checked));
        // After 12 s of simulated time the progress bar is gone and the continue row is shown.
        idle(12000);
        assertTrue(shown(splash, R.id.layout_continue));
        assertFalse(shown(splash, R.id.progress_bar));

        splash.findViewById(R.id.btn_continue).performClick();
        // Without the tick, the activity only shows a toast: it starts nothing, stays open and
        // writes no preference.
        assertEquals("To Continue Please agree to our Privacy Policy", ShadowToast.getTextOfLatestToast());
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
        assertFalse(prefs.contains("first_login"));

        splash.findViewById(R.id.checkbox_term_condition).performClick();
        splash.findViewById(R.id.btn_continue).performClick();
        assertEquals(MainActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        // A successful continue stores first_login as false, which the next test reads back as an
        // already ticked checkbox.
        assertFalse(prefs.getBoolean("first_login", true));
    }

    @Test
    public void returningUserFindsTheTermsTicked() {
        // commit() writes synchronously, so the value is in place before the activity's onCreate
        // reads it.
        prefs.edit().putBoolean("first_login", false).commit();
        SplashActivity splash = launch(null);
        assertTrue(((CheckBox) splash.findViewById(R.id.checkbox_term_condition)).isChecked());
        assertEquals(View.GONE, splash.findViewById(R.id.layout_is_checked).getVisibility());
        idle(12000);
        splash.findViewById(R.id.btn_continue).performClick();
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void privacyLinkOpensOnlyWithANetwork() {
        SplashActivity splash = launch(null);
        splash.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).getNextStartedActivity().getAction());
        // A null active network makes the activity treat the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash.findViewById(R.id.tv_privacy_policy).performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void remoteValuesAndNetworkChooseTheSplashPath() {
        MobileAds.fillForTests = true;
        // Ads on, splash_interistitial 1, online: the interstitial loads during a 12 s progress and
        // shows before the dashboard.
        assertPath(launch("{\"splash_interistitial\":{\"value\":1}}"), 12000, true);
        // Ads on but no splash interstitial wanted: dashboard after 3 s, no ad.
        assertPath(launch("{\"splash_interistitial\":{\"value\":0}}"), 3000, false);
        // A fetch older than the activated one is not activated: still no splash interstitial.
        fetchTime -= 2;
        // Worked case: two launches leave fetchTime at 2; lowering it to 0 makes this fetch 1,
        // older than the activated 2, so its value of 1 is ignored. Adding 2 back gives 3, so the
        // next fetch, 4, is newer again.
        assertPath(launch("{\"splash_interistitial\":{\"value\":1}}"), 3000, false);
        fetchTime += 2;
        // Offline: the continue row shows at once, the native slot is hidden, no ad.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity offline = launch("{\"splash_interistitial\":{\"value\":1}}");
        // The native ad slot is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, offline.findViewById(R.id.layoutNativeContainer).getVisibility());
        assertPath(offline, 0, false);
    }

    /**
     * Checks that the continue row is still hidden 100 ms before revealMillis and shown exactly at
     * it; with revealMillis 0 it must already be shown. Then continues and expects MainActivity,
     * with an interstitial dialog first when withAd is set.
     */
    private void assertPath(SplashActivity splash, long revealMillis, boolean withAd) {
        if (revealMillis > 0) {
            idle(revealMillis - 100);
            assertFalse(shown(splash, R.id.layout_continue));
            idle(100);
        }
        assertTrue(shown(splash, R.id.layout_continue));
        ((CheckBox) splash.findViewById(R.id.checkbox_term_condition)).setChecked(true);
        splash.findViewById(R.id.btn_continue).performClick();
        if (withAd) {
            assertNull(next(splash));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            // Dismissing the ad posts the navigation; idle(0) runs it so the next started activity
            // can be read.
            idle(0);
        }
        assertEquals(MainActivity.class.getName(), next(splash));
    }
}
