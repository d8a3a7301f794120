// Stand-in for Google Mobile Ads' native-ad-loaded listener wrapper under its obfuscated name (not rebuilt).
package app.ads;

public final class ex {
    private final d6.a_2.OnNativeAdLoadedListener listener;

    public ex(d6.a_2.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(d6.a_2 nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
