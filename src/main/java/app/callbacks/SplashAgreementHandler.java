/*
 * A one-argument callback that receives a loaded interstitial, stores it on the splash activity as
 * adConsentHelper and sets canNavigate to true. After it runs, the splash continue button shows
 * this ad instead of opening the main screen directly.
 */
package app.callbacks;

import com.example.ninesol1.emfdetector.activities.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashAgreementHandler extends Lambda implements Function1 {

    public final SplashActivity activity;

    public SplashAgreementHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        InterstitialAd helper = (InterstitialAd) p1;
        // A null argument throws here, before either field is changed.
        Intrinsics.checkNotNullParameter(helper, "it");
        SplashActivity splashActivity = this.activity;
        splashActivity.canNavigate = true;
        splashActivity.adConsentHelper = helper;
        return Unit.INSTANCE;
    }
}
