/*
 * Handles the billing result of acknowledging a purchase: on success it launches, on the IO
 * dispatcher, the coroutine that updates the cached entry for the purchased product; otherwise it
 * only logs the debug message.
 */
package app.premium;

import billing.BillingResult;

import kotlinx.coroutines.BuildersKt;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScopeKt;

import logging.AdLog;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAcknowledger {

    public final PremiumRepository repository;
    public final Purchase purchase;

    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        PremiumRepository this$0 = repository;
        Purchase $purchase = purchase;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($purchase, "$purchase");
        if (billingResult.responseCode == 0) {
            // A fresh Job with no parent, so this work is not cancelled along with any other
            // scope.
            Job job = JobKt.Job(null);
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, Dispatchers.getIO());
            // The null continuation is acceptable because launch builds the running copy through
            // create with its own completion.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DisburseNonConsumableEntitlement($purchase, this$0, null));
            return;
        }
        StringBuilder message = new StringBuilder("acknowledgeNonConsumablePurchasesAsync response is ");
        message.append(billingResult.debugMessage);
        AdLog.logger.debug(message.toString());
    }

    public PurchaseAcknowledger(PremiumRepository repository, Purchase purchase) {
        this.repository  = repository;
        this.purchase = purchase;
    }
}
