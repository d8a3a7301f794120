// Stand-in for Google Mobile Ads' AppOpenAd (not rebuilt): load (with orientation) answers "no fill" on the main looper unless MobileAds.fillForTests; show puts up a placeholder.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /**
     * Both arguments are dropped, and the SDK's getAdUnitId is absent.
     */
    protected AppOpenAd(String adUnitId, int orientation) {
    }

    /**
     * context and request go unused.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        MobileAds.answerLoad(
                () -> loadCallback.onAdLoaded(new AppOpenAd(adUnitId, orientation)),
                () -> loadCallback.onAdFailedToLoad(new LoadAdError(MobileAds.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)));
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
