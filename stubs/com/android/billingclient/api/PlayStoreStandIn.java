// Stand-in for the Google Play Store billing service (not rebuilt): answers product details from PlayStoreCatalogue, answers every purchase as
// cancelled by the user, and owns a product only when a test calls completePurchase.
package com.android.billingclient.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import billing.BillingResult;
import billing.ProductDetails;

import i3.u_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayStoreStandIn {
    static final int USER_CANCELED = 1;
    static final int ITEM_UNAVAILABLE = 4;
    static final int DEVELOPER_ERROR = 5;
    static final int ITEM_ALREADY_OWNED = 7;
    static final int ITEM_NOT_OWNED = 8;

    private static final List<PurchasesUpdatedListener> receivers = new CopyOnWriteArrayList<>();
    /** Purchases owned on this device, by product id. */
    private static final Map<String, Purchase> owned = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Binds a client to the store, as connecting to the billing service does. */
    public PlayStoreStandIn() {
    }

    /** A client listens for purchase updates (the billing library's broadcast receiver). */
    public static void register(PurchasesUpdatedListener listener) {
        if (listener != null && !receivers.contains(listener)) {
            receivers.add(listener);
        }
    }

    public static void unregister(PurchasesUpdatedListener listener) {
        receivers.remove(listener);
    }

    /** Product details for the ids of the given type that the catalogue holds. */
    public List<ProductDetails> getProductDetails(String clientPackage, List<String> productIds, String productType) {
        List<ProductDetails> found = new ArrayList<>();
        for (String productId : productIds) {
            String[] row = row(productId);
            if (row == null || !row[1].equals(productType)) {
                continue;
            }
            // Each product gets one offer with a single pricing phase, whatever its type; Play
            // products can have several offers and phases, and one-time products get no
            // subscription offers.
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(row[4], row[5], row[7], Long.parseLong(row[6]));
            ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(offerToken(row), new ProductDetails.PricingPhases(Collections.singletonList(phase)));
            found.add(new ProductDetails(clientPackage, row[0], row[1], row[2], row[3], "details-" + row[0],
                    Collections.singletonList(offer)));
        }
        return found;
    }

    /** The buy intent request with extras: the user always cancels. */
    public Bundle getBuyIntentExtraParams(int apiVersion, String clientPackage, String productId, String productType,
                                          String developerPayload, Bundle extras) {
        String[] row = row(productId);
        if (row == null || !row[1].equals(productType)) {
            return answer(ITEM_UNAVAILABLE, "Item is not available for purchase: " + productId);
        }
        List<String> offerTokens = extras == null ? null : extras.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST");
        if (offerTokens != null && !offerTokens.isEmpty() && !offerToken(row).equals(offerTokens.get(0))) {
            return answer(DEVELOPER_ERROR, "Invalid offer token for " + productId);
        }
        return getBuyIntent(apiVersion, clientPackage, productId, productType, developerPayload);
    }

    /** The plain buy intent request: the user always cancels. */
    public Bundle getBuyIntent(int apiVersion, String clientPackage, String productId, String productType, String developerPayload) {
        // Unlike getBuyIntentExtraParams, the product type is not checked here, and apiVersion,
        // clientPackage and developerPayload are ignored.
        if (row(productId) == null) {
            return answer(ITEM_UNAVAILABLE, "Item is not available for purchase: " + productId);
        }
        if (owned.containsKey(productId)) {
            return answer(ITEM_ALREADY_OWNED, "Item is already owned: " + productId);
        }
        return answer(USER_CANCELED, "The user cancelled the purchase of " + productId + ".");
    }

    /** Acknowledges an owned purchase by its token. */
    public BillingResult acknowledgePurchase(String purchaseToken) {
        // Iterating a synchronized map needs its lock; an already acknowledged purchase answers OK
        // again.
        synchronized (owned) {
            for (Purchase purchase : owned.values()) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    purchase.acknowledged = true;
                    return u_2.i;
                }
            }
        }
        return u_2.a(ITEM_NOT_OWNED, "No purchase with this token.");
    }

    /**
     * For tests only: the user completes a purchase of the product in the store. The new, not yet acknowledged
     * purchase goes to every listening client on the main thread.
     */
    public static Purchase completePurchase(String productId) {
        String[] row = row(productId);
        if (row == null) {
            throw new IllegalArgumentException("Not in the store catalogue: " + productId);
        }
        Purchase purchase = new Purchase("GPA.STANDIN-" + UUID.randomUUID(), Collections.singletonList(productId),
                System.currentTimeMillis(), UUID.randomUUID().toString(), Purchase.PurchaseState.PURCHASED);
        // An owned product is replaced with no ITEM_ALREADY_OWNED answer, each call making a fresh
        // order id and token.
        owned.put(productId, purchase);
        List<Purchase> purchases = Collections.singletonList(purchase);
        Handler main = new Handler(Looper.getMainLooper());
        for (PurchasesUpdatedListener receiver : receivers) {
            main.post(() -> receiver.onPurchasesUpdated(u_2.i, purchases));
        }
        return purchase;
    }

    /** For tests only: the purchase of the product, or null. */
    public static Purchase ownedPurchase(String productId) {
        return owned.get(productId);
    }

    /** For tests only: forgets every purchase and listener. */
    public static void reset() {
        // Clearing receivers also cuts off clients that stay connected, since only startConnection
        // registers them again.
        owned.clear();
        receivers.clear();
    }

    private static String[] row(String productId) {
        for (String[] row : PlayStoreCatalogue.PRODUCTS) {
            if (row[0].equals(productId)) {
                return row;
            }
        }
        return null;
    }

    private static String offerToken(String[] row) {
        return "offer:" + row[0] + ":" + row[7];
    }

    private static Bundle answer(int responseCode, String debugMessage) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        bundle.putString("DEBUG_MESSAGE", debugMessage);
        return bundle;
    }
}
