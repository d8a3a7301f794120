/*
 * Runs the SKU cache against the database singleton on the Robolectric application. details builds
 * one subscription product with a single pricing phase, and the cache turns that phase's ISO-8601
 * period into a trial length in days. tearDown closes and clears the singleton so each test opens
 * a fresh database.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import billing.ProductDetails;

import com.example.ninesol1.emfdetector.subscription.localdb.BillingDbInstance;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkuDetailsUpdaterTest {
    /**
     * This is created per test instance, after the previous tearDown cleared the singleton, so
     * each test gets a new database.
     */
    private final SkuDetailsCache cache = BillingDbInstance.Companion.getInstance(RuntimeEnvironment.getApplication()).translationDao();

    @After
    public void tearDown() {
        if (BillingDbInstance.instance != null) BillingDbInstance.instance.close();
        BillingDbInstance.instance = null;
        globalcontext.KoinGlobalContext.stop();
    }

    private static ProductDetails details(String sku, String price, String period) {
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(price, "USD", period, 1L);
        return new ProductDetails("pkg", sku, "subs", "Title", "Text", "token",
                Collections.singletonList(new ProductDetails.SubscriptionOfferDetails("offer", new ProductDetails.PricingPhases(Collections.singletonList(phase)))));
    }

    @Test
    public void trialDaysComeFromIsoPeriods() {
        // P1W3D gives 7 + 3 = 10 days and P2Y gives 2 × 365 = 730, while P1M gives 0 because
        // months are not counted.
        cache.cacheSkuDetails(details("a", "$1", "P1W3D"));
        cache.cacheSkuDetails(details("b", "$1", "P2Y"));
        cache.cacheSkuDetails(details("c", "$1", "P1M"));
        assertEquals("10", cache.getSkuDetailsModel("a").freeTrialPeriod);
        assertEquals("730", cache.getSkuDetailsModel("b").freeTrialPeriod);
        assertEquals("0", cache.getSkuDetailsModel("c").freeTrialPeriod);
        // Three distinct skus produce three rows in the live data.
        assertEquals(3, cache.getModelsLiveData().getValue().size());
    }

    @Test
    public void cachedEntryIsMarkedChangedNotReplaced() {
        cache.cacheSkuDetails(details("a", "$1", "P1W"));
        // A first insert leaves the entry purchasable.
        assertTrue(cache.getSkuDetailsModel("a").canPurchase);
        cache.setNeedsRefresh("a", false);

        // With the flag cleared, caching identical details keeps canPurchase false.
        cache.cacheSkuDetails(details("a", "$1", "P1W"));
        assertFalse(cache.getSkuDetailsModel("a").canPurchase);

        // A changed price sets canPurchase again but keeps the stored price and trial, so the row
        // is flagged as changed rather than replaced.
        cache.cacheSkuDetails(details("a", "$2", "P1W"));
        SkuDetailsModel model = cache.getSkuDetailsModel("a");
        assertTrue(model.canPurchase);
        assertEquals("$1", model.price);
        assertEquals("7", model.freeTrialPeriod);
    }
}
