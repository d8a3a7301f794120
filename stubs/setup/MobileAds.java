// Stand-in for Google Mobile Ads' public MobileAds.initialize entry under the name App.java uses: hands on to the MobileAds stand-in.
package setup;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        com.google.android.gms.ads.MobileAds.initialize(context);
    }
}
