// Stand-in for Play Billing's Purchase (not rebuilt): made only by the store stand-in when a test completes a purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String orderId;
    private final String packageName;
    private final ArrayList<String> products;
    private final String purchaseToken;
    private final int purchaseState;
    volatile boolean acknowledged;

    Purchase(String orderId, String packageName, List<String> products, long purchaseTime, String purchaseToken, int purchaseState) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.products = new ArrayList<>(products);
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase{orderId='" + orderId + "', products=" + products + ", purchaseState=" + purchaseState
                + ", acknowledged=" + acknowledged + "}";
    }
}
