package app.ghost;

import na.j_2;
import va.l_2;

public final class SplashInterstitialLoader extends z5.b_2 {
    public final va.a_2<j_2> failureCallback;
    public final l_2<z5.a_2, j_2> onLoaded;
    public final va.a_2<j_2> showCallback;

    public SplashInterstitialLoader(va.a_2<j_2> failureCallback,
                                    l_2<? super z5.a_2, j_2> onLoaded,
                                    va.a_2<j_2> showCallback) {
        this.failureCallback = failureCallback;
        // Narrowing the wildcard works because onLoaded is only ever invoked with z5.a_2 values.
        this.onLoaded = (l_2<z5.a_2, j_2>)onLoaded;
        this.showCallback = showCallback;
    }

    @Override
    public void g(p5.j_2 loadAdError) {
        cc.a_2.a.b("splash interstitial onAdFailedToLoad: -> + " + loadAdError.t + ", error code -> " + loadAdError.w);
        // On load failure only failureCallback runs; onLoaded is not called.
        failureCallback.b();
    }

    @Override
    public void j(Object icon) {
        z5.a_2 interstitialAd = (z5.a_2)icon;
        // onLoaded gets the ad before its full-screen callback is attached; showCallback runs on
        // dismissal.
        onLoaded.i(interstitialAd);
        interstitialAd.c(new SplashAdCallback(showCallback));
        cc.a_2.a.b("Splash interstitial AdLoaded");
    }

}
