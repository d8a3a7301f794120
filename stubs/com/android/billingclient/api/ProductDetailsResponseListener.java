// Stand-in for Play Billing's ProductDetailsResponseListener (not rebuilt).
package com.android.billingclient.api;

import billing.BillingResult;
import billing.ProductDetails;

import java.util.List;

public interface ProductDetailsResponseListener {
    /**
     * Result types come from the billing package, not from Play Billing's own package.
     */
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
