// Stand-in for Google Mobile Ads' FullScreenContentCallback under its obfuscated name (not rebuilt): f = dismissed, h = failed to show, i = impression.
package c2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class f_2 extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        f();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        h(adError instanceof p5.a_2 ? (p5.a_2) adError
                : new p5.a_2(adError.getCode(), adError.getMessage()));
    }

    @Override
    public void onAdImpression() {
        i();
    }

    public void f() {
    }

    public void h(p5.a_2 adError) {
    }

    public void i() {
    }
}
