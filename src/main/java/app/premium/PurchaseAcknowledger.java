package app.premium;

import billing.BillingResult;

import builders.Builders;

import com.android.billingclient.api.Purchase;

import coroutinecore.CoroutineContext;

import coroutines.Dispatchers;
import coroutines.Job;
import coroutines.JobImpl;
import coroutines.ScopeFactory;

import logging.AdLog;

import runtime.KotlinSupport;

public final class PurchaseAcknowledger {

    public final PremiumRepository repository;
    public final Purchase purchase;

    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        PremiumRepository this$0 = repository;
        Purchase $purchase = purchase;
        KotlinSupport.checkNotNullParameter(this$0, "this$0");
        KotlinSupport.checkNotNullParameter($purchase, "$purchase");
        // Code 0 means OK. Only then is the entitlement step launched, on the IO dispatcher with a
        // fresh job, so database work runs off the callback thread.
        if (billingResult.responseCode == 0) {
            Job job = KotlinSupport.createJob(null, 1, null);
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus((JobImpl) job, Dispatchers.IO);
            Builders.launch(ScopeFactory.createScope(context), null, 0, new DisburseNonConsumableEntitlement($purchase, this$0, null), 3, null);
            return;
        }
        // Any other response is only logged. Nothing is retried and no entitlement is granted.
        StringBuilder message = new StringBuilder("acknowledgeNonConsumablePurchasesAsync response is ");
        message.append(billingResult.debugMessage);
        AdLog.logger.debug(message.toString());
    }

    public PurchaseAcknowledger(PremiumRepository repository, Purchase purchase) {
        this.repository  = repository;
        this.purchase = purchase;
    }
}
