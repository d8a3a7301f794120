// Stand-in for Play Billing's ProductDetails (not rebuilt), under the readable name the app uses, with the members it
// reaches into.
package billing;

import java.util.List;

public class ProductDetails {
    private final String packageName;
    public final String productId;
    public final String productType;
    public final String title;
    public final String description;
    public final String skuDetailsToken;
    public final String serializedDocid;
    /** Null for one-time products. */
    public final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductDetails(String packageName, String productId, String productType, String title, String description,
                          String skuDetailsToken, List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.packageName = packageName;
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.description = description;
        this.skuDetailsToken = skuDetailsToken;
        this.serializedDocid = null;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    /** None for subscriptions. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "', title='" + title
                + "', description='" + description + "', packageName='" + packageName + "', subscriptionOfferDetails="
                + subscriptionOfferDetails + "}";
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String offerToken;

        public OneTimePurchaseOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }

    /** billingPeriod is an ISO 8601 period. */
    public static final class PricingPhase {
        public final String formattedPrice;
        public final String priceCurrencyCode;
        public final String billingPeriod;
        public final long priceAmountMicros;

        /**
         * Unlike Play Billing's PricingPhase, there is no billing cycle count or recurrence mode
         * here.
         */
        public PricingPhase(String formattedPrice, String priceCurrencyCode, String billingPeriod, long priceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
            this.priceAmountMicros = priceAmountMicros;
        }

        @Override
        public String toString() {
            return "PricingPhase{" + formattedPrice + " " + priceCurrencyCode + " per " + billingPeriod + "}";
        }
    }

    /** The phases in order. */
    public static final class PricingPhases {
        public final List<PricingPhase> pricingPhaseList;

        public PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }
    }

    /**
     * Play Billing's offer details also carry a base plan id, offer id and offer tags; this stub
     * has only the token and phases.
     */
    public static final class SubscriptionOfferDetails {
        public final String offerToken;
        public final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        @Override
        public String toString() {
            return "SubscriptionOfferDetails{offerToken='" + offerToken + "', pricingPhases=" + pricingPhases.pricingPhaseList + "}";
        }
    }
}
