// Stand-in for Play Billing's BillingClientImpl (not rebuilt), with the obfuscated fields PremiumViewModel's inlined
// code reaches into; it connects to PlayStoreStandIn.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import billing.BillingResult;
import billing.ProductDetails;


import g7.q_2;

import i3.t_2;
import i3.u_2;
import i3.v_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int b;
    /** library version */
    public final String c = "7.1.1";
    /** main-thread handler */
    public final Handler d = new Handler(Looper.getMainLooper());
    /** purchase-update broadcasts */
    public final Broadcasts e;
    public final Context f;
    public final v_2 g = new v_2();
    /** the bound store service */
    public PlayStoreStandIn h;
    public t_2 i;
    /** subscriptions supported */
    public boolean j;
    /** extra buy-intent params supported */
    public boolean m;
    /** pending purchases enabled */
    public boolean o;
    /** offer tokens supported */
    public boolean q;
    /** package name in the buy intent supported */
    public boolean r;
    /** multi-item purchases supported */
    public boolean s;
    /** purchases with ProductDetails supported */
    public boolean t;
    /** alternative billing enabled */
    public boolean y;
    public ExecutorService z;
    private final boolean pendingPurchases;

    /**
     * alternativeBillingListener is ignored and y is always set false on connect, whereas Play
     * Billing enables alternative billing when such a listener is given.
     */
    public BillingClientImpl(PendingPurchasesParams pendingPurchasesParams, Context context, PurchasesUpdatedListener listener, Object alternativeBillingListener) {
        this.f = context.getApplicationContext();
        this.e = new Broadcasts(listener);
        this.pendingPurchases = pendingPurchasesParams != null;
    }

    /** isReady */
    public boolean d() {
        return b == 2 && h != null && i != null;
    }

    public void startConnection(BillingClientStateListener listener) {
        if (d()) {
            q_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            d.post(() -> listener.onBillingSetupFinished(u_2.i));
            return;
        }
        if (b == 1) {
            q_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            d.post(() -> listener.onBillingSetupFinished(u_2.a(5, "Client is already in the process of connecting to billing service.")));
            return;
        }
        if (b == 3) {
            q_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            d.post(() -> listener.onBillingSetupFinished(u_2.j));
            return;
        }
        // No service is bound: the state goes from 1 to 2 inside this one call and the setup
        // result is only posted, so no other caller ever sees 1 and onBillingServiceDisconnected
        // is never called, unlike Play Billing, which finishes connecting later through a service
        // connection.
        b = 1;
        q_2.d("BillingClient", "Starting in-app billing setup.");
        i = new t_2(this, listener);
        h = new PlayStoreStandIn();
        // The store stand-in speaks the newest service API, so every feature the library checks for is there.
        j = m = q = r = s = t = true;
        o = pendingPurchases;
        y = false;
        e.register();
        b = 2;
        d.post(() -> listener.onBillingSetupFinished(u_2.i));
    }

    public void queryProductDetailsAsync(List<String> productIds, String productType, ProductDetailsResponseListener listener) {
        if (!d()) {
            d.post(() -> listener.onProductDetailsResponse(u_2.j, Collections.emptyList()));
            return;
        }
        final PlayStoreStandIn store = h;
        Future<?> future = v(() -> {
            List<ProductDetails> details = store.getProductDetails(f.getPackageName(), productIds, productType);
            d.post(() -> listener.onProductDetailsResponse(u_2.i, details));
            return null;
        }, 30000L, () -> listener.onProductDetailsResponse(u_2.k, Collections.emptyList()), d);
        if (future == null) {
            d.post(() -> listener.onProductDetailsResponse(u_2.j, Collections.emptyList()));
        }
    }

    /**
     * An empty token is not rejected here; Play Billing answers it with a developer error before
     * any store call, while the store here answers 8 for any unknown token.
     */
    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        if (!d()) {
            d.post(() -> listener.onAcknowledgePurchaseResponse(u_2.j));
            return;
        }
        final PlayStoreStandIn store = h;
        Future<?> future = v(() -> {
            BillingResult result = store.acknowledgePurchase(purchaseToken);
            d.post(() -> listener.onAcknowledgePurchaseResponse(result));
            return null;
        }, 30000L, () -> listener.onAcknowledgePurchaseResponse(u_2.k), d);
        if (future == null) {
            d.post(() -> listener.onAcknowledgePurchaseResponse(u_2.j));
        }
    }

    /** Hands a launch result to the purchases-updated listener on the main thread. */
    public void s(BillingResult result) {
        final PurchasesUpdatedListener listener = e.b.a;
        if (listener == null) {
            q_2.e("BillingClient", "No valid listener is set for purchases updates.");
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onPurchasesUpdated(result, null);
        } else {
            d.post(() -> listener.onPurchasesUpdated(result, null));
        }
    }

    /** Runs a request on the client's executor; on timeout it is cancelled and onTimeout runs on the handler. */
    public <T> Future<T> v(Callable<T> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            if (z == null) {
                z = Executors.newFixedThreadPool(4, runnable -> {
                    Thread thread = new Thread(runnable, "PlayBillingLibrary");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            final Future<T> future = z.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    q_2.e("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception ex) {
            q_2.f("BillingClient", "Async task throws exception!", ex);
            return null;
        }
    }

    /** The library's purchase-update broadcast manager: b is its receiver. */
    public static final class Broadcasts {
        public final Receiver b;
        /** What the store calls; one per client, so ending one client leaves the others listening. */
        private final PurchasesUpdatedListener relay;

        Broadcasts(PurchasesUpdatedListener listener) {
            this.b = new Receiver(listener);
            this.relay = (result, purchases) -> {
                if (b.a != null) {
                    b.a.onPurchasesUpdated(result, purchases);
                }
            };
        }

        void register() {
            PlayStoreStandIn.register(relay);
        }

        /** Stops listening for purchase updates. */
        public void a() {
            PlayStoreStandIn.unregister(relay);
        }
    }

    /** The purchase-update receiver: a is the app's listener. */
    public static final class Receiver {
        public final PurchasesUpdatedListener a;

        Receiver(PurchasesUpdatedListener listener) {
            this.a = listener;
        }
    }
}
