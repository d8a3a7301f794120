/*
 * One click listener with two roles, chosen by type. Type 0 starts the yearly subscription
 * purchase on a PremiumActivity. Any other value dismisses the dialog owned by a
 * PurchaseDialogHolder. target is typed Object, so the caller must pass the object that matches
 * type, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.PremiumActivity;

import app.billing.SkuDetailsModel;

import dialogs.PurchaseDialogHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumOrDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PremiumOrDismissClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        switch (type) {
            case 0:
                PremiumActivity premiumActivity = (PremiumActivity) target;
                int i = PremiumActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                Log.e("TAG", "onCreate: yearly sku id ");
                // findProduct looks up yearlySubId in the view model. While it returns null the
                // click does nothing, so the button has no effect until that product is available.
                SkuDetailsModel c = premiumActivity.getViewModel().findProduct(premiumActivity.yearlySubId);
                if (c != null) {
                    Log.e("TAG", "onCreate: yearly sku id ");
                    premiumActivity.getViewModel().launchBillingFlow(premiumActivity, c);
                    return;
                }
                return;
            default:
                PurchaseDialogHolder purchaseDialogHolder = (PurchaseDialogHolder) target;
                Intrinsics.checkNotNullParameter(purchaseDialogHolder, "this$0");
                Dialog dialog = purchaseDialogHolder.dialog;
                // A holder whose dialog is null is ignored.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
