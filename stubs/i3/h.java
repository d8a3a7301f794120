// Stand-in for Play Billing's ProductDetails (not rebuilt), under the obfuscated name i3.h and members the app reaches into.
package i3;

import java.util.List;

public class h {
    private final String packageName;
    /** productId */
    public final String c;
    /** productType */
    public final String d;
    /** title */
    public final String e;
    /** description */
    public final String f;
    /** skuDetailsToken */
    public final String g;
    /** serializedDocid */
    public final String h;
    /** subscriptionOfferDetails (null for one-time products) */
    public final List<d_2> i;

    public h(String packageName, String productId, String productType, String title, String description,
             String skuDetailsToken, List<d_2> subscriptionOfferDetails) {
        this.packageName = packageName;
        this.c = productId;
        this.d = productType;
        this.e = title;
        this.f = description;
        this.g = skuDetailsToken;
        this.h = null;
        this.i = subscriptionOfferDetails;
    }

    /** getOneTimePurchaseOfferDetails(): none for subscriptions. */
    public a_2 a() {
        return null;
    }

    /** getPackageName() */
    public String b() {
        return packageName;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + c + "', productType='" + d + "', title='" + e + "', description='" + f
                + "', packageName='" + packageName + "', subscriptionOfferDetails=" + i + "}";
    }

    /** OneTimePurchaseOfferDetails: a = offer token. */
    public static final class a_2 {
        public final String a;

        public a_2(String offerToken) {
            this.a = offerToken;
        }
    }

    /** PricingPhase: a = formattedPrice, b = priceCurrencyCode, c = billingPeriod (ISO 8601). */
    public static final class b_2 {
        public final String a;
        public final String b;
        public final String c;
        public final long priceAmountMicros;

        public b_2(String formattedPrice, String priceCurrencyCode, String billingPeriod, long priceAmountMicros) {
            this.a = formattedPrice;
            this.b = priceCurrencyCode;
            this.c = billingPeriod;
            this.priceAmountMicros = priceAmountMicros;
        }

        @Override
        public String toString() {
            return "PricingPhase{" + a + " " + b + " per " + c + "}";
        }
    }

    /** PricingPhases: a = the phases in order. */
    public static final class c_2 {
        public final List<b_2> a;

        public c_2(List<b_2> pricingPhases) {
            this.a = pricingPhases;
        }
    }

    /** SubscriptionOfferDetails: a = offerToken, b = pricing phases. */
    public static final class d_2 {
        public final String a;
        public final c_2 b;

        public d_2(String offerToken, c_2 pricingPhases) {
            this.a = offerToken;
            this.b = pricingPhases;
        }

        @Override
        public String toString() {
            return "SubscriptionOfferDetails{offerToken='" + a + "', pricingPhases=" + b.a + "}";
        }
    }
}
