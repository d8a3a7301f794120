// Stand-in for Play Billing's BillingClientStateListener (not rebuilt).
package com.android.billingclient.api;

import billing.BillingResult;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
