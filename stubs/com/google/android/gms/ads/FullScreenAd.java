// Stand-in for the full-screen ad behaviour that Google Mobile Ads' AppOpenAd and InterstitialAd share (not rebuilt): each ad shows a placeholder once.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown = false;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Each ad shows once; a second show reports a show failure. */
    public void show(Activity activity) {
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", MobileAds.ERROR_DOMAIN));
            }
            return;
        }
        shown = true;
        MobileAds.showPlaceholder(activity, callback);
    }
}
