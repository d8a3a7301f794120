// Stand-in for Play Billing's PurchasesUpdatedListener (not rebuilt).
package com.android.billingclient.api;

import billing.BillingResult;

import java.util.List;

public interface PurchasesUpdatedListener {
    /**
     * BillingResult here is the billing package's type, not Play Billing's.
     */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
