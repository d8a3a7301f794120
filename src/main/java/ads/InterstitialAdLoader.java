/*
 * Starts at most one load of the dashboard interstitial and stores the loaded ad in the shared
 * static AdHolder.interstitialAd, where other code picks it up. The static loading flag and the
 * null check on AdHolder work together: load returns at once while a request is pending or while
 * an ad is already waiting.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import interstitial.AdHolder;

/** Loads the dashboard interstitial into AdHolder, one request at a time. */
public final class InterstitialAdLoader {
    /**
     * Set before the request and cleared in both callbacks, so after a failed load the next call
     * can try again.
     */
    private static boolean loading = false;

    private InterstitialAdLoader() {
    }

    public static void load(Activity activity) {
        if (AdHolder.interstitialAd != null || loading) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, activity.getString(R.string.dashboard_interistitial),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        loading = false;
                        AdHolder.interstitialAd = interstitialAd;
                        Log.d("AdsFile", "dashboard interstitial loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loading = false;
                        // Clearing the holder on failure keeps the null check from blocking the
                        // next load call.
                        AdHolder.interstitialAd = null;
                        Log.d("AdsFile", "dashboard interstitial failed: " + loadAdError.getMessage());
                    }
                });
    }
}
