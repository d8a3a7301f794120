// Stand-in for Google Mobile Ads' NativeAd under its obfuscated name (not rebuilt): e = headline, c = body, d = call to action, f = icon, b = AdChoices info.
package d6;

public class a_2 {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Object icon;

    public a_2(String headline, String body, String callToAction, Object icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    public Object b() {
        return null;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }

    public String e() {
        return headline;
    }

    public Object f() {
        return icon;
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(a_2 nativeAd);
    }
}
