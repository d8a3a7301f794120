// Stand-in for Play Billing's legacy SkuDetails (not rebuilt): the app only names the type; no sku-details purchase is ever built.
package com.android.billingclient.api;

public final class SkuDetails {
    /**
     * Private, unlike Play Billing's public JSON constructor, so no instance can be made.
     */
    private SkuDetails() {
    }
}
