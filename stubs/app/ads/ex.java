// Stand-in for Google Mobile Ads' native-ad-loaded listener wrapper under its obfuscated name (not rebuilt).
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ex {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public ex(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
