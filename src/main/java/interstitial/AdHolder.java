/*
 * Static slot for the one preloaded dashboard interstitial. Null means no ad is ready.
 */
package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The dashboard interstitial, loaded ahead and shown by BaseActivity.showInterstitialAd. */
public final class AdHolder {
    public static InterstitialAd interstitialAd;

    private AdHolder() {
    }
}
