package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import com.example.ninesol1.emfdetector.activities.PremiumActivity;
import com.example.ninesol1.emfdetector.activities.SplashActivity;

import app.billing.SkuDetailsModel;

import app.ghost.NativeAdHelper;

import util.ArrayUtils;

import java.util.List;

import core.UnitValue;

import functions.SingleArgFunction;

import internal.Checks;

import internal.BaseLambda;

public final class PremiumSkuLambda extends BaseLambda implements SingleArgFunction {
    public final PremiumActivity activity;

    public PremiumSkuLambda(PremiumActivity premiumActivity) {
        super(1);
        this.activity = premiumActivity;
    }

    public final Object invoke(Object obj) {
        List skuList = (List) obj;
        Checks.checkExpression(skuList, "skuList");
        int i = 0;
        for (Object next : skuList) {
            int i2 = i + 1;
            if (i >= 0) {
                SkuDetailsModel skuDetailsModel = (SkuDetailsModel) next;
                if (Checks.areEqual(skuDetailsModel.sku, "monthly_sub")) {
                    String str = skuDetailsModel.price;
                    int i3 = PremiumActivity.DEFAULT_VALUE;
                    this.activity.getBinding().monthlyPriceText.setText(str);
                    if (!skuDetailsModel.canPurchase) {
                        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("GhostDetector", 0);
                        Checks.checkExpression(sharedPreferences, "activity.getSharedPrefer\u2026    Context.MODE_PRIVATE)");
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("isUserPurchased", true);
                        edit.apply();
                        NativeAdHelper.showToast(this.activity, "SuccessFully Purchased");
                        Intent intent = new Intent(this.activity, SplashActivity.class);
                        intent.addFlags(67108864);
                        intent.addFlags(268435456);
                        this.activity.startActivity(intent);
                        NativeAdHelper.showToast(this.activity, "Restarting application");
                    }
                } else if (Checks.areEqual(skuDetailsModel.sku, "yearly_sub")) {
                    String str2 = skuDetailsModel.price;
                    int i4 = PremiumActivity.DEFAULT_VALUE;
                    this.activity.getBinding().yearlyPriceText.setText(str2);
                    if (!skuDetailsModel.canPurchase) {
                        SharedPreferences sharedPreferences2 = this.activity.getSharedPreferences("GhostDetector", 0);
                        Checks.checkExpression(sharedPreferences2, "activity.getSharedPrefer\u2026    Context.MODE_PRIVATE)");
                        SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                        edit2.putBoolean("isUserPurchased", true);
                        edit2.apply();
                        NativeAdHelper.showToast(this.activity, "SuccessFully Purchased");
                        Intent intent2 = new Intent(this.activity, SplashActivity.class);
                        intent2.addFlags(67108864);
                        intent2.addFlags(268435456);
                        this.activity.startActivity(intent2);
                        NativeAdHelper.showToast(this.activity, "Restarting application");
                    }
                }
                i = i2;
            } else {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
        }
        return UnitValue.INSTANCE;
    }
}
