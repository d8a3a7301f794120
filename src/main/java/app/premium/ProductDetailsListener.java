/*
 * Acts as a callback object whose receiver is cast to a different type by each entry point: the
 * product-details response treats it as the premium repository, while then treats it as the remote
 * configuration. For billing, an OK response publishes a map from product id to details on the
 * repository's LiveData and writes each details object to the local cache, while an empty result
 * publishes an empty map and logs an error. For configuration, it waits for the fetched and
 * activated cache tasks and hands both to a ConfigContinuation.
 */
package app.premium;

import androidx.lifecycle.MutableLiveData;

import billing.BillingResult;
import billing.ProductDetails;

import com.example.ninesol1.emfdetector.subscription.localdb.BillingDbInstance;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import configtasks.ConfigContinuation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import logging.AdLog;

import kotlin.collections.MapsKt;

import remoteconfig.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ProductDetailsListener implements SuccessContinuation {

    public final Object receiver;

    public ProductDetailsListener(Object receiver) {
        this.receiver = receiver;
    }

    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        PremiumRepository this$0 = (PremiumRepository) receiver;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Code 0 is the OK response; any other code leaves the published map as it was and logs
        // nothing.
        if (billingResult.responseCode == 0) {

            SubscriptionProducts products = SubscriptionProducts.INSTANCE;
            int productSize = SubscriptionProducts.productIds.size();
            if (list.isEmpty()) {
                this$0.productDetailsMap.setValue(MapsKt.emptyMap());
                StringBuilder message = new StringBuilder("onProductDetailsResponse: Expected ");
                message.append(productSize);
                message.append(", Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
                AdLog.logger.error(message.toString());

                return;
            }
            MutableLiveData liveData = this$0.productDetailsMap;
            // The map is filled completely before the single setValue call; a repeated productId
            // keeps the last details seen.
            Map productDetailsMap = new HashMap();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ProductDetails detail = (ProductDetails) iterator.next();
                productDetailsMap.put(detail.productId, detail);

                BillingDbInstance billingDbInstance = this$0.billingDbInstance;
                if (billingDbInstance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingDbInstance");
                    throw null;
                }
                // If the database handle is unset this throws partway through the loop, before
                // setValue, so no map is published.
                billingDbInstance.translationDao().cacheSkuDetails(detail);
            }
            liveData.setValue(productDetailsMap);

        }
    }

    @Override
    public Task then(Object o) {
        RemoteConfig this$0 = (RemoteConfig) receiver;
        Task<ConfigContainer> fetchTask = this$0.fetchedCache.get();
        Task<ConfigContainer> activateTask = this$0.activatedCache.get();
        // whenAllComplete finishes once both tasks finish, whether or not they succeeded, and the
        // continuation then runs on the configuration's executor.
        return Tasks.whenAllComplete(fetchTask, activateTask).continueWithTask(this$0.executor, new ConfigContinuation(this$0, fetchTask, activateTask));
    }
}
