/*
 * Keeps AppOpenManager's static isShowingAd flag and the manager's appOpenAd field in step with
 * the ad's full-screen lifecycle.
 */
package appopen;

import android.util.Log;

import com.example.ninesol1.emfdetector.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Full-screen events of an app open ad: while it shows no other is shown; once closed the next one loads. */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is dropped before fetchAd loads a replacement, since an app open ad object
        // is shown only once.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // A failed show also drops the ad and clears the flag, but no new load is started here.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
    }
}
