// Stand-in for the Google Mobile Ads SDK's flag registry (not rebuilt): initialize puts each flag's default value.
package app.ads;

import android.content.Context;

import ads.AdsConfig;

public final class AdFlags {
    public static final String initOnBackground = "gads:init:init_on_bg_thread";

    private AdFlags() {
    }

    public static void initialize(Context context) {
        AdsConfig.instance.values.putIfAbsent(initOnBackground, Boolean.FALSE);
    }
}
