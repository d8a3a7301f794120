/*
 * Callback that receives the product list and handles only the monthly_sub and yearly_sub entries.
 * For each of these it puts the price into the matching text view on the premium screen. When the
 * entry's canPurchase is false, it sets isUserPurchased to true in the app's private preferences,
 * shows toasts and starts SplashActivity to restart the app. Each entry is handled on its own, so
 * both branches, and both restarts, can run in one call.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.Context;

import com.example.ninesol1.emfdetector.activities.PremiumActivity;
import com.example.ninesol1.emfdetector.activities.SplashActivity;

import app.billing.SkuDetailsModel;

import app.ghost.NativeAdHelper;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PremiumSkuLambda extends Lambda implements Function1 {
    public final PremiumActivity activity;

    public PremiumSkuLambda(PremiumActivity premiumActivity) {
        super(1);
        this.activity = premiumActivity;
    }

    public final Object invoke(Object obj) {
        List skuList = (List) obj;
        Intrinsics.checkNotNullExpressionValue(skuList, "skuList");
        // i counts the elements; it exists only so that a count passing Integer.MAX_VALUE triggers
        // throwIndexOverflow.
        int i = 0;
        for (Object next : skuList) {
            int i2 = i + 1;
            if (i >= 0) {
                SkuDetailsModel skuDetailsModel = (SkuDetailsModel) next;
                // areEqual is null-safe, so an entry with a null sku matches neither branch and is
                // skipped.
                if (Intrinsics.areEqual(skuDetailsModel.sku, "monthly_sub")) {
                    String str = skuDetailsModel.price;
                    int i3 = PremiumActivity.DEFAULT_VALUE;
                    this.activity.getBinding().priceTextSubsMonthly.setText(str);
                    // The code treats canPurchase == false as a subscription the user already
                    // owns.
                    if (!skuDetailsModel.canPurchase) {
                        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("GhostDetector", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "activity.getSharedPrefer\u2026    Context.MODE_PRIVATE)");
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("isUserPurchased", true);
                        // apply writes to disk asynchronously, but the new value is visible at
                        // once to later reads of the same preferences in this process.
                        edit.apply();
                        NativeAdHelper.showToast(this.activity, "SuccessFully Purchased");
                        Intent intent = new Intent(this.activity, SplashActivity.class);
                        // CLEAR_TOP finishes any activities above an existing SplashActivity in
                        // its task, and NEW_TASK lets the start come from this context as a fresh
                        // task when needed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.activity.startActivity(intent);
                        // The premium activity is not finished here; the second toast is shown
                        // right after the restart request.
                        NativeAdHelper.showToast(this.activity, "Restarting application");
                    }
                } else if (Intrinsics.areEqual(skuDetailsModel.sku, "yearly_sub")) {
                    String str2 = skuDetailsModel.price;
                    int i4 = PremiumActivity.DEFAULT_VALUE;
                    this.activity.getBinding().priceTextSubsYearly.setText(str2);
                    // Same handling as the monthly branch, for the yearly entry.
                    if (!skuDetailsModel.canPurchase) {
                        SharedPreferences sharedPreferences2 = this.activity.getSharedPreferences("GhostDetector", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "activity.getSharedPrefer\u2026    Context.MODE_PRIVATE)");
                        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        edit2.putBoolean("isUserPurchased", true);
                        edit2.apply();
                        NativeAdHelper.showToast(this.activity, "SuccessFully Purchased");
                        Intent intent2 = new Intent(this.activity, SplashActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.activity.startActivity(intent2);
                        NativeAdHelper.showToast(this.activity, "Restarting application");
                    }
                }
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
