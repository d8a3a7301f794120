/*
 * Runs as a coroutine body after a non-consumable purchase has been acknowledged, and updates the
 * local product cache for the purchased subscription. The purchase's first product id is matched
 * by position against the two known subscription ids. On a match, the cached model for that id is
 * read from the repository's database; when it exists and its canPurchase flag is set, that
 * entry's refresh flag is cleared. The repository's database handle must be assigned before this
 * runs, and create and invoke let the coroutine machinery build fresh copies carrying the same
 * purchase and repository.
 */
package app.premium;

import com.android.billingclient.api.Purchase;
import com.example.ninesol1.emfdetector.subscription.localdb.BillingDbInstance;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import app.billing.SkuDetailsCache;
import app.billing.SkuDetailsModel;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

@DebugMetadata(c = "com.example.ninesol1.emfdetector.subscription.RepositoryPremium$disburseNonConsumableEntitlement$1", f = "RepositoryPremium.kt", l = {}, m = "invokeSuspend")
public final class DisburseNonConsumableEntitlement extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Purchase purchase;
    public final PremiumRepository repository;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument, the coroutine scope, is ignored; a fresh copy bound to the given
        // continuation runs its body straight through, since the body never suspends.
        DisburseNonConsumableEntitlement lambda = new DisburseNonConsumableEntitlement(this.purchase, this.repository, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the first product is examined; a purchase with no products makes get(0) throw.
        String str = (String) ((ArrayList) this.purchase.getProducts()).get(0);
        SubscriptionProducts products = SubscriptionProducts.INSTANCE;

        // Only an entry flagged as needing refresh is cleared for the purchased product.
        if (Intrinsics.areEqual(str, SubscriptionProducts.productIds.get(0))) {
            BillingDbInstance billingDbInstance = this.repository.billingDbInstance;
            // A null handle means the repository's database was never assigned; the helper throws,
            // so the throw null after it is never reached.
            if (billingDbInstance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingDbInstance");
                throw null;
            }
            SkuDetailsModel get = billingDbInstance.translationDao().getSkuDetailsModel(SubscriptionProducts.productIds.get(0));
            // Nothing changes when the id was never cached or its model has canPurchase set to
            // false.
            if (get != null && get.canPurchase) {
                BillingDbInstance billingDbInstance3 = this.repository.billingDbInstance;
                if (billingDbInstance3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingDbInstance");
                    throw null;
                }
                SkuDetailsCache translationDao = billingDbInstance3.translationDao();
                Object obj2 = ((ArrayList) this.purchase.getProducts()).get(0);
                Intrinsics.checkNotNullExpressionValue(obj2, "purchase.products[0]");
                // For example, a purchase whose first product is monthly_sub, cached with
                // canPurchase true, leads to setNeedsRefresh("monthly_sub", false).
                translationDao.setNeedsRefresh((String) obj2, false);
            }
        } else if (Intrinsics.areEqual(str, SubscriptionProducts.productIds.get(1))) {
            BillingDbInstance billingDbInstance1 = this.repository.billingDbInstance;
            if (billingDbInstance1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingDbInstance");
                throw null;
            }
            SkuDetailsModel get1 = billingDbInstance1.translationDao().getSkuDetailsModel(SubscriptionProducts.productIds.get(1));
            if (get1 != null && get1.canPurchase) {
                BillingDbInstance billingDbInstance4 = this.repository.billingDbInstance;
                if (billingDbInstance4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingDbInstance");
                    throw null;
                }
                SkuDetailsCache skuDetailsCache4 = billingDbInstance4.translationDao();
                Object obj3 = ((ArrayList) this.purchase.getProducts()).get(0);
                Intrinsics.checkNotNullExpressionValue(obj3, "purchase.products[0]");
                skuDetailsCache4.setNeedsRefresh((String) obj3, false);
            }
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation arguments that invoke receives.
    public DisburseNonConsumableEntitlement(Purchase purchase, PremiumRepository repository, Continuation<? super DisburseNonConsumableEntitlement> continuation) {
        super(2, (Continuation) continuation);
        this.purchase = purchase;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisburseNonConsumableEntitlement(this.purchase, this.repository, (Continuation) continuation);
    }
}
