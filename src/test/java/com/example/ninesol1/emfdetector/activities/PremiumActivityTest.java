/*
 * Tests the subscription screen against PlayStoreStandIn and the app's local billing database,
 * whose answers arrive on the billing client's own threads. await keeps pumping the main looper
 * and sleeping until a condition holds. setUp waits for the catalogue prices to appear, so each
 * test starts with prices loaded. The tests check the displayed prices, that the billing
 * connection ends with the screen, a purchase that records nothing, and a completed purchase that
 * is acknowledged and stored, restarts the app and keeps ads off. tearDown resets the store, the
 * database singleton and the ad state so the next test starts fresh.
 */
package com.example.ninesol1.emfdetector.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PlayStoreStandIn;
import com.example.ninesol1.emfdetector.subscription.localdb.BillingDbInstance;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.android.gms.ads.MobileAds;

import interstitial.AdHolder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private ActivityController<PremiumActivity> controller;
    private PremiumActivity activity;
    private SharedPreferences prefs;

    /** Runs the main looper until the condition holds (the billing client answers from its own threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 10 ms looper time plus a 50 ms real sleep, about 20 s, so both
        // posted main-thread work and the billing threads can progress; the final assert turns a
        // timeout into a failure.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean canPurchase(String sku) {
        // Reads the SKU row the repository stored in the local billing database.
        return BillingDbInstance.instance.translationDao().getSkuDetailsModel(sku).canPurchase;
    }

    @Before
    public void setUp() throws Exception {
        controller = Robolectric.buildActivity(PremiumActivity.class).setup();
        activity = controller.get();
        // Purchase state is checked through the isUserPurchased flag in these preferences.
        prefs = activity.getSharedPreferences("GhostDetector", 0);
        // Waits for the yearly price, which shows the catalogue has been queried before any test
        // runs.
        await(() -> activity.getBinding().priceTextSubsYearly.getText().length() > 0);
    }

    @After
    public void tearDown() {
        MobileAds.fillForTests = false;
        AdHolder.interstitialAd = null;
        PlayStoreStandIn.reset();
        // The database singleton is closed and cleared so the next test opens its own.
        if (BillingDbInstance.instance != null) BillingDbInstance.instance.close();
        BillingDbInstance.instance = null;
        globalcontext.KoinGlobalContext.stop();
    }

    @Test
    public void pricesShownFromTheStoresCatalogue() {
        // Prices come from the store's catalogue as formatted strings.
        assertEquals("$1.99", activity.getBinding().priceTextSubsMonthly.getText().toString());
        assertEquals("$9.99", activity.getBinding().priceTextSubsYearly.getText().toString());
    }

    @Test
    public void closingTheScreenEndsItsBillingConnection() {
        // Takes the billing client the view model's repository holds, so the same object can be
        // checked before and after the screen is destroyed.
        BillingClientImpl client = activity.getViewModel().repository.getBillingClient();
        assertTrue(client.d());
        // Drives the activity through pause, stop and destroy in order, as happens when the screen
        // closes.
        controller.pause().stop().destroy();
        assertFalse(client.d());
    }

    @Test
    public void purchaseAnswersUnpaidAndRecordsNothing() throws Exception {
        activity.getBinding().subscribeBtnMonthly.performClick();
        // The repository logs purchase updates under this tag; the wait ends at the update whose
        // message begins with onPurchasesUpdated: 1, and the idle that follows runs what it
        // posted.
        await(() -> ShadowLog.getLogsForTag("RepositoryPremium").stream()
                .anyMatch(log -> log.msg.startsWith("onPurchasesUpdated: 1 ")));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is owned, the monthly plan can still be bought, no purchase flag is written and
        // no restart is started.
        assertNull(PlayStoreStandIn.ownedPurchase("monthly_sub"));
        assertTrue(canPurchase("monthly_sub"));
        assertFalse(prefs.contains("isUserPurchased"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void testCompletedPurchaseIsAcknowledgedAndRecorded() throws Exception {
        // The store completes a yearly purchase without any click; the wait ends once the app has
        // stored the purchase flag.
        PlayStoreStandIn.completePurchase("yearly_sub");
        await(() -> prefs.getBoolean("isUserPurchased", false));
        // The app acknowledged the purchase, and only the owned plan stops being purchasable.
        assertTrue(PlayStoreStandIn.ownedPurchase("yearly_sub").isAcknowledged());
        assertFalse(canPurchase("yearly_sub"));
        assertTrue(canPurchase("monthly_sub"));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // A purchase restarts the app through SplashActivity with a toast.
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("Restarting application", ShadowToast.getTextOfLatestToast());

        // After the restart, ads stay off even where the ads stand-in would fill them.
        MobileAds.fillForTests = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the flag stored, the native ad container stays hidden, and opening the meter shows
        // no dialog at all, not even a dismissed one, since getLatestDialog is null.
        assertEquals(View.GONE, main.findViewById(R.id.layoutNativeContainer).getVisibility());
        main.findViewById(R.id.emf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EMFDetectorActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
