/*
 * Clears AdHolder's ad after each attempt to show it, because a shown or failed interstitial
 * cannot be shown again. Only a dismissal starts loading the next ad.
 */
package interstitial;

import android.util.Log;

import com.example.ninesol1.emfdetector.activities.BaseActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.InterstitialAdLoader;

/** Full-screen events of the dashboard interstitial: a shown ad is used up, so the next one loads. */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final BaseActivity activity;

    public InterstitialContentCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AdsFile", "onAdDismissedFullScreenContent");
        // Clearing first means the slot holds null while the next load runs.
        AdHolder.interstitialAd = null;
        InterstitialAdLoader.load(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AdsFile", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // No reload starts here, so after a failed show the slot stays null until another load
        // fills it.
        AdHolder.interstitialAd = null;
    }
}
