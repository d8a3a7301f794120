// Stand-in for Google Mobile Ads' internal ad loader builder under its obfuscated name (not rebuilt): p4 = native listener, L0 = ad listener, y0 = native options, c = build. Its loads answer "no fill" on the main looper unless MobileAds.fillForTests.
package w5;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.bn;
import app.ads.cx;
import app.ads.ex;

public class g0_2 implements IAdLoader {
    private final Context context;
    private final String adUnitId;
    private ex nativeListener;
    private s3_2 adListener;
    private bn options;

    public g0_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void p4(ex listener) {
        nativeListener = listener;
    }

    public void L0(s3_2 listener) {
        adListener = listener;
    }

    public void y0(bn nativeOptions) {
        options = nativeOptions;
    }

    public IAdLoader c() {
        return this;
    }

    @Override
    public void g1(l2_2 request) {
        MobileAds.answerLoad(() -> {
            NativeAd ad = new NativeAd("Test Ad", "Placeholder native ad", "Open",
                    new cx(new ColorDrawable(0xFF3F51B5)));
            if (nativeListener != null) nativeListener.onNativeAdLoaded(ad);
            if (adListener != null) adListener.listener.onAdLoaded();
        }, () -> {
            if (adListener != null) adListener.listener.onAdFailedToLoad(new LoadAdError(MobileAds.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
        });
    }
}
