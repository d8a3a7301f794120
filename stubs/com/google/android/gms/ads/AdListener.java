// Stand-in for Google Mobile Ads' AdListener (not rebuilt): told whether an ad loader's load filled.
package com.google.android.gms.ads;

/**
 * The SDK's clicked, opened, closed and impression events are absent.
 */
public class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
