// Stand-in for Play Billing's Purchase (not rebuilt): made only by the store stand-in when a test completes a purchase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    /**
     * Only PURCHASED is defined; Play Billing also defines UNSPECIFIED_STATE and PENDING.
     */
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String orderId;
    private final ArrayList<String> products;
    private final String purchaseToken;
    private final int purchaseState;
    volatile boolean acknowledged;

    /**
     * purchaseTime is dropped; Play Billing builds a Purchase from its JSON and signature instead.
     */
    Purchase(String orderId, List<String> products, long purchaseTime, String purchaseToken, int purchaseState) {
        this.orderId = orderId;
        this.products = new ArrayList<>(products);
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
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
