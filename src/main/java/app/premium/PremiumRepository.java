/*
 * The client's connection state drives the flow. A successful setup, response code 0, triggers the
 * product query, and a disconnect immediately tries to connect again. Purchase updates arrive
 * through onPurchasesUpdated, and each purchase to acknowledge gets its own PurchaseAcknowledger.
 * billingClient is a public field with no initializer here, so it must be assigned before
 * connectToPlayBillingService or any query runs.
 */
package app.premium;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import billing.BillingResult;
import billing.ProductDetails;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.example.ninesol1.emfdetector.subscription.localdb.BillingDbInstance;

import app.billing.SkuDetailsModel;


import java.util.List;
import java.util.Map;

/**
 * The premium data source: the Play billing client and the local billing database. Once the
 * client connects it asks for the subscription products; their details are published in
 * productDetailsMap and cached in the database, whose rows feed skuDetailsLiveData. Completed
 * purchases are acknowledged, and the entitlement is then recorded in the database.
 */
public final class PremiumRepository implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "RepositoryPremium";

    public final Application application;
    public BillingClientImpl billingClient;
    public BillingDbInstance billingDbInstance;
    public final LiveData<List<SkuDetailsModel>> skuDetailsLiveData;
    /**
     * Holds no value until the first product details answer is published.
     */
    public final MutableLiveData<Map<String, ProductDetails>> productDetailsMap = new MutableLiveData<>();

    public PremiumRepository(Application application) {
        this.application = application;
        this.billingDbInstance = BillingDbInstance.Companion.getInstance(application);
        // skuDetailsLiveData is fetched once, at construction, from the database's translationDao.
        this.skuDetailsLiveData = billingDbInstance.translationDao().getModelsLiveData();
    }

    public BillingClientImpl getBillingClient() {
        return billingClient;
    }

    /** Connects the billing client unless it is already connected. */
    public void connectToPlayBillingService() {
        Log.d(TAG, "connectToPlayBillingService");
        if (!billingClient.d()) {
            billingClient.startConnection(this);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK. Any other code is only logged, and no query
        // or retry follows.
        if (billingResult.responseCode == 0) {
            Log.d(TAG, "onBillingSetupFinished successfully");
            querySkuDetailsAsync();
        } else {
            Log.d(TAG, "onBillingSetupFinished: " + billingResult.debugMessage);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected");
        // Each disconnect leads straight to a new connection attempt, with no delay or attempt
        // limit.
        connectToPlayBillingService();
    }

    /** Asks for the details of the subscription products; ProductDetailsListener takes the answer. */
    public void querySkuDetailsAsync() {
        // "subs" limits the query to subscription products. A new ProductDetailsListener is
        // created for each query, and its method reference receives the answer.
        billingClient.queryProductDetailsAsync(SubscriptionProducts.productIds, "subs",
                new ProductDetailsListener(this)::onProductDetailsResponse);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A null list with code 0 also takes the log branch.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending purchases and purchases that are already acknowledged are skipped.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(purchase.getPurchaseToken(),
                            new PurchaseAcknowledger(this, purchase)::onAcknowledgePurchaseResponse);
                }
            }
        } else {
            Log.d(TAG, "onPurchasesUpdated: " + billingResult.responseCode + " " + billingResult.debugMessage);
        }
    }
}
