/*
 * Carries the view-ghost interstitial from load result to close, with the caller's Dialog,
 * Function1 and Activity held in final fields. closeDialog runs first in both load outcomes. After
 * that, every path ends in exactly one adCallback call: one each for a load failure, a closing
 * screen, a failed show and a dismissal.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Load callback of the view-ghost interstitial: closes the loading dialog, then shows the ad and
 * answers true once it is closed, or answers false when no ad can be shown.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Dialog loadingDialog;
    public final Function1<? super Boolean, Unit> adCallback;
    public final Activity activity;

    public InterstitialLoadCallback(Dialog loadingDialog, Function1<? super Boolean, Unit> adCallback, Activity activity) {
        this.loadingDialog = loadingDialog;
        this.adCallback = adCallback;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AdsFile", "view ghost interstitial failed: " + loadAdError.getMessage());
        closeDialog();
        adCallback.invoke(false);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The dialog is removed before anything else, so it is never left over the ad or over a
        // screen that is closing.
        closeDialog();
        // If the activity is finishing or destroyed when the ad arrives, showing is skipped. The
        // caller gets false straight away and the ad is dropped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            adCallback.invoke(false);
            return;
        }
        // The content callback is set before show, so both the dismissal and a show failure reach
        // adCallback.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adCallback.invoke(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                adCallback.invoke(false);
            }
        });
        interstitialAd.show(activity);
    }

    private void closeDialog() {
        // The isShowing check lets either callback call closeDialog without dismissing a dialog
        // that is already gone.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
