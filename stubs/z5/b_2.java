// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under its obfuscated name (not rebuilt): g = onAdFailedToLoad, j = onAdLoaded.
package z5;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class b_2 extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        j(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        g(loadAdError instanceof p5.j_2 ? (p5.j_2) loadAdError
                : new p5.j_2(loadAdError.getCode(), loadAdError.getMessage()));
    }

    public void g(p5.j_2 loadAdError) {
    }

    public void j(Object ad) {
    }
}
