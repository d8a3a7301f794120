/*
 * Defines the contract for a cache of purchasable product models and a static helper that turns
 * fetched ProductDetails into a SkuDetailsModel. The helper reads the first offer's first pricing
 * phase for the price, introductory price, trial period and currency, and converts the period into
 * a day count. If no model exists yet for the product id, it stores a new one through
 * SkuDetailsCacheImpl.cacheModel. If one exists, it flags that model through markChanged when the
 * trial days or the price differ. Models are looked up by product id through getSkuDetailsModel.
 */
package app.billing;

import androidx.lifecycle.LiveData;

import billing.ProductDetails;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * SkuDetailsの情報をSkuDetailsModelとして保持するインターフェースです。
 */
public interface SkuDetailsCache {
    LiveData<List<SkuDetailsModel>> getModelsLiveData();

    SkuDetailsModel getSkuDetailsModel(String skuId);

    void setNeedsRefresh(String skuId, boolean needsRefresh);

    ProductDetails cacheSkuDetails(ProductDetails skuDetails);

    /**
     * Folds fetched ProductDetails into the cache. The cache passed in must be a SkuDetailsCacheImpl,
     * otherwise the cast throws.
     */
    final class SkuDetailsUpdater {
        /**
         * Returns the same skuDetails instance it was given; the cache is changed only as a side
         * effect.
         */
        public static ProductDetails update(SkuDetailsCache cache, ProductDetails skuDetails) {
            Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
            SkuDetailsCacheImpl impl = (SkuDetailsCacheImpl) cache;
            SkuDetailsModel cachedModel = impl.getSkuDetailsModel(skuDetails.productId);
            List offerDetails = skuDetails.subscriptionOfferDetails;
            ProductDetails.SubscriptionOfferDetails offer;
            ProductDetails.PricingPhases pricingInfo;
            List pricingPhases = null;
            // Only offer index 0 is read; a null offer list, null offer or null pricingPhases
            // leaves pricingPhases null, while an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            if (offerDetails != null && (offer = (ProductDetails.SubscriptionOfferDetails) offerDetails.get(0)) != null && (pricingInfo = offer.pricingPhases) != null) {
                pricingPhases = pricingInfo.pricingPhaseList;
            }
            ProductDetails.PricingPhase firstPhase = null;
            if (pricingPhases != null) {
                firstPhase = (ProductDetails.PricingPhase) pricingPhases.get(0);
            }
            String freeTrialDuration = firstPhase == null ? null : firstPhase.billingPeriod;
            // The price, introductory price and currency code all read the same index-0 phase that
            // supplies the trial period.
            ProductDetails.PricingPhase pricePhase = pricingPhases != null ? (ProductDetails.PricingPhase) pricingPhases.get(0) : null;
            String price = pricePhase == null ? null : pricePhase.formattedPrice;
            ProductDetails.PricingPhase introductoryPhase = pricingPhases != null ? (ProductDetails.PricingPhase) pricingPhases.get(0) : null;
            String introductoryPrice = introductoryPhase == null ? null : introductoryPhase.formattedPrice;

            // Converts an ISO 8601 period (years, weeks, days) into a number of days
            Pattern pattern = Pattern.compile("^P((\\d+)Y)?((\\d+)W)?((\\d+)D)?");
            // A null period becomes the empty string, which cannot match the leading P, so
            // freeTrialDays stays 0.
            Matcher matcher = pattern.matcher(freeTrialDuration == null ? "" : freeTrialDuration);
            int freeTrialDays = 0;
            // The ^ anchor allows at most one match. For example, P1W3D gives 7 + 3 = 10 and P1Y
            // gives 365. For P1M the pattern matches just "P" with every group null, so nothing is
            // added.
            while (matcher.find()) {
                if (matcher.group(1) != null) {
                    freeTrialDays += Integer.valueOf(matcher.group(2)).intValue() * 365;
                }
                if (matcher.group(3) != null) {
                    freeTrialDays += Integer.valueOf(matcher.group(4)).intValue() * 7;
                }
                if (matcher.group(5) != null) {
                    freeTrialDays += Integer.valueOf(matcher.group(6)).intValue();
                }
            }

            ProductDetails.PricingPhase currencyPhase = pricingPhases != null ? (ProductDetails.PricingPhase) pricingPhases.get(0) : null;
            // canPurchase is always true here; originalJson holds ProductDetails.toString(), and
            // freeTrialPeriod holds the day count as text, such as "10".
            SkuDetailsModel updatedModel = new SkuDetailsModel(true, skuDetails.productId, skuDetails.productType, price, skuDetails.title, skuDetails.description, skuDetails.toString(), introductoryPrice, String.valueOf(freeTrialDays), currencyPhase != null ? currencyPhase.priceCurrencyCode : null);
            if (cachedModel != null) {
                // Both checks compare strings with null-safe areEqual, so a null price matches a
                // null cached price.
                boolean changeToFreeTrial = !Intrinsics.areEqual(String.valueOf(freeTrialDays), cachedModel.freeTrialPeriod);
                boolean changeInPrice = !Intrinsics.areEqual(price, cachedModel.price);

                if (changeToFreeTrial || changeInPrice) {
                    // On this path updatedModel is discarded; the stored model stays as it was and
                    // only its changed flag is set.
                    impl.markChanged(skuDetails.productId, true);
                }
            } else {
                // A product id seen for the first time is stored without setting the changed flag.
                impl.cacheModel(updatedModel);
            }

            return skuDetails;
        }
    }

}
