// Stand-in for Play Billing's BillingFlowParams (not rebuilt), with the fields the app fills in.
package com.android.billingclient.api;

import billing.ProductDetails;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BillingFlowParams {
    /** Whether the first product names a package. */
    public boolean hasPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ImmutableList<ProductDetailsParams> productDetailsParamsList;
    public List skuDetailsParamsList;
    /** Offer personalized by the developer. */
    public boolean isOfferPersonalized;

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public String externalTransactionId;
        public int prorationMode;
        public int replacementMode;
    }
}
