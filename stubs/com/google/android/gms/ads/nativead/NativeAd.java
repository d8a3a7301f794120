// Stand-in for Google Mobile Ads' NativeAd (not rebuilt): headline, body, call to action, icon and AdChoices info.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Object icon;

    public NativeAd(String headline, String body, String callToAction, Object icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    /**
     * Always null and typed Object, where the SDK gives an AdChoicesInfo.
     */
    public Object getAdChoicesInfo() {
        return null;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    /**
     * Typed Object, not the SDK's NativeAd.Image.
     */
    public Object getIcon() {
        return icon;
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
