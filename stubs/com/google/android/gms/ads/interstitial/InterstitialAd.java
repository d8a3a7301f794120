// Stand-in for Google Mobile Ads' InterstitialAd (not rebuilt): load answers "no fill" on the main looper unless MobileAds.fillForTests; show puts up a placeholder.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public abstract class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown = false;

    protected InterstitialAd(String adUnitId) {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        MobileAds.answerLoad(
                () -> loadCallback.onAdLoaded(new z5.a_2(adUnitId)),
                () -> loadCallback.onAdFailedToLoad(new p5.j_2(MobileAds.ERROR_CODE_NO_FILL, "No fill.")));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Each ad shows once; a second show reports a show failure. */
    public void show(Activity activity) {
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new p5.a_2(1, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        MobileAds.showPlaceholder(activity, callback);
    }
}
