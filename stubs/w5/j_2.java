// Stand-in for Google Mobile Ads' ad loader builder call under its obfuscated name (not rebuilt): d(context, false) gives the builder.
package w5;

import android.content.Context;

import app.ads.ju;

public final class j_2 {
    private final p_2.Broker broker;
    private final String adUnitId;

    public j_2(p_2.Broker broker, Context context, String adUnitId, ju adapters) {
        this.broker = broker;
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return broker.newAdLoaderBuilder(context, adUnitId);
    }
}
