package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Load callback of the view-ghost interstitial: closes the loading dialog, then shows the ad and
 * answers true once it is closed, or answers false when no ad can be shown.
 */
public final class InterstitialLoadCallback extends z5.b_2 {
    public final Dialog loadingDialog;
    public final Function1<? super Boolean, Unit> adCallback;
    public final Activity activity;

    public InterstitialLoadCallback(Dialog loadingDialog, Function1<? super Boolean, Unit> adCallback, Activity activity) {
        this.loadingDialog = loadingDialog;
        this.adCallback = adCallback;
        this.activity = activity;
    }

    @Override
    public void g(p5.j_2 loadAdError) {
        Log.d("AdsFile", "view ghost interstitial failed: " + loadAdError.t);
        closeDialog();
        adCallback.invoke(false);
    }

    @Override
    public void j(Object ad) {
        z5.a_2 interstitialAd = (z5.a_2) ad;
        closeDialog();
        if (activity.isFinishing() || activity.isDestroyed()) {
            adCallback.invoke(false);
            return;
        }
        interstitialAd.c(new c2.f_2() {
            @Override
            public void f() {
                adCallback.invoke(true);
            }

            @Override
            public void h(p5.a_2 adError) {
                adCallback.invoke(false);
            }
        });
        interstitialAd.e(activity);
    }

    private void closeDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
