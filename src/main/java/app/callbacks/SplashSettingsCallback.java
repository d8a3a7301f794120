/*
 * Decides how the splash screen moves on once remote ad settings arrive. With adsEnabled true and
 * the splash interstitial setting equal to 1, it loads an interstitial with a 12 second delay when
 * the network is up, or shows content with a 5 second delay when it is not. Ads on with any other
 * setting posts SplashDelayRunnable kind 2 after 3 seconds. Ads off or unknown posts kind 1 after
 * 3 seconds.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.ninesol1.emfdetector.activities.SplashActivity;
import com.example.ninesol1.emfdetector.remote.RemoteAdSettings;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ghost.NativeAdHelper;
import app.ghost.SplashInterstitialLoader;
import runnables.SplashDelayRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SplashSettingsCallback extends Lambda implements Function1 {
    public final SplashActivity activity;

    public SplashSettingsCallback(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        RemoteAdSettings settings = (RemoteAdSettings) result;
        // A null adsEnabled is handled like false and falls through to the kind 1 path at the end.
        if (activity.getViewModel().adsEnabled != null) {
            Boolean adsEnabled = activity.getViewModel().adsEnabled;
            if (adsEnabled) {
                if (settings.getSplashInterstitialAd().getValue() == 1) {
                    Log.e("!!!TAG", ": 1");
                    SplashActivity splash = activity;
                    if (NativeAdHelper.isNetworkAvailable(splash)) {
                        // With a network, delayMillis becomes 12000 ms before navigateAfterDelay
                        // runs, 7000 ms more than the offline case, and the interstitial load
                        // starts right after.
                        splash.delayMillis = 12000L;
                        splash.navigateAfterDelay();
                        SplashAgreementHandler loadedCallback = new SplashAgreementHandler(splash);
                        SplashAcceptAction failedCallback = new SplashAcceptAction(splash);
                        SplashOpenMainAction dismissedCallback = new SplashOpenMainAction(splash);
                        Log.e("ExtFunctions", "loadInterstitialAd: Splash Interstitial is loading......");
                        String adUnitId = splash.getString(R.string.splash_interistitial);
                        AdRequest.Builder builder = new AdRequest.Builder();
                        // SplashInterstitialLoader takes the actions in the order failed, loaded,
                        // dismissed, which is not the order they are created in above.
                        InterstitialAd.load(splash, adUnitId, builder.build(),
                                new SplashInterstitialLoader(failedCallback, loadedCallback, dismissedCallback));
                        return Unit.INSTANCE;
                    }
                    // No ad can be loaded: shorter splash, then showContent
                    splash.delayMillis = 5000L;
                    splash.navigateAfterDelay();
                    splash.showContent();
                    return Unit.INSTANCE;
                }
                Handler handler = new Handler(Looper.getMainLooper());
                SplashActivity splash = activity;
                // Ads are on but the splash interstitial setting is not 1, so no ad loads and
                // SplashDelayRunnable kind 2 runs on the main thread after a fixed 3000 ms.
                handler.postDelayed(new SplashDelayRunnable(splash, 2), 3000L);
                return Unit.INSTANCE;
            }
        }
        Log.e("!!!TAG", ": 3");
        Handler handler = new Handler(Looper.getMainLooper());
        SplashActivity splash = activity;
        // Reached when adsEnabled is null or false, and SplashDelayRunnable kind 1 runs after 3000
        // ms.
        handler.postDelayed(new SplashDelayRunnable(splash, 1), 3000L);
        return Unit.INSTANCE;
    }
}
