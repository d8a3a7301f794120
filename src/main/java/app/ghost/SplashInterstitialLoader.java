package app.ghost;

import kotlin.Unit;
import kotlin.jvm.functions.*;

public final class SplashInterstitialLoader extends z5.b_2 {
    public final Function0<Unit> failureCallback;
    public final Function1<z5.a_2, Unit> onLoaded;
    public final Function0<Unit> showCallback;

    public SplashInterstitialLoader(Function0<Unit> failureCallback,
                                    Function1<? super z5.a_2, Unit> onLoaded,
                                    Function0<Unit> showCallback) {
        this.failureCallback = failureCallback;
        // Narrowing the wildcard works because onLoaded is only ever invoked with z5.a_2 values.
        this.onLoaded = (Function1<z5.a_2, Unit>)onLoaded;
        this.showCallback = showCallback;
    }

    @Override
    public void g(p5.j_2 loadAdError) {
        cc.a_2.a.b("splash interstitial onAdFailedToLoad: -> + " + loadAdError.t + ", error code -> " + loadAdError.w);
        // On load failure only failureCallback runs; onLoaded is not called.
        failureCallback.invoke();
    }

    @Override
    public void j(Object icon) {
        z5.a_2 interstitialAd = (z5.a_2)icon;
        // onLoaded gets the ad before its full-screen callback is attached; showCallback runs on
        // dismissal.
        onLoaded.invoke(interstitialAd);
        interstitialAd.c(new SplashAdCallback(showCallback));
        cc.a_2.a.b("Splash interstitial AdLoaded");
    }

}
