// Stand-in for Play Billing's PendingPurchasesParams (not rebuilt): pending purchases enabled.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    public final boolean enableOneTimeProducts = true;
}
