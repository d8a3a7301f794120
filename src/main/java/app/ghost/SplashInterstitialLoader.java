/*
 * Interstitial load callback: a failure logs the error message and code, then runs
 * failureCallback. A success passes the ad to onLoaded and then attaches a SplashAdCallback, so
 * showCallback runs once the ad is dismissed.
 */
package app.ghost;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import timber.log.Timber;
import kotlin.jvm.functions.*;

public final class SplashInterstitialLoader extends InterstitialAdLoadCallback {
    public final Function0<Unit> failureCallback;
    public final Function1<InterstitialAd, Unit> onLoaded;
    /**
     * Handed on to SplashAdCallback, which invokes it on dismissal, not when the ad is shown.
     */
    public final Function0<Unit> showCallback;

    public SplashInterstitialLoader(Function0<Unit> failureCallback,
                                    Function1<? super InterstitialAd, Unit> onLoaded,
                                    Function0<Unit> showCallback) {
        this.failureCallback = failureCallback;
        // Narrowing the wildcard works because onLoaded is only ever invoked with InterstitialAd values.
        this.onLoaded = (Function1<InterstitialAd, Unit>)onLoaded;
        this.showCallback = showCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Timber.i("splash interstitial onAdFailedToLoad: -> + " + loadAdError.getMessage() + ", error code -> " + loadAdError.getCode());
        // Runs after logging, so the error details are recorded even if the callback throws.
        failureCallback.invoke();
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        onLoaded.invoke(interstitialAd);
        // Attached only after onLoaded returns, so dismissal reaches showCallback only for an ad
        // shown from that point on.
        interstitialAd.setFullScreenContentCallback(new SplashAdCallback(showCallback));
        Timber.i("Splash interstitial AdLoaded");
    }

}
