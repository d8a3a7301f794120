// Stand-in for Google Mobile Ads' InterstitialAd under its obfuscated name (not rebuilt): b = load, c = setFullScreenContentCallback, e = show.
package z5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class a_2 extends InterstitialAd {
    public a_2(String adUnitId) {
        super(adUnitId);
    }

    public static void b(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        InterstitialAd.load(context, adUnitId, request, loadCallback);
    }

    public void c(c2.f_2 callback) {
        setFullScreenContentCallback(callback);
    }

    public void e(Activity activity) {
        show(activity);
    }
}
