// Stand-in for Google Mobile Ads' client API holder under its obfuscated name (not rebuilt): f.b makes ad loader builders.
package w5;

import android.content.Context;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final Broker b = new Broker();

    public static final class Broker {
        public g0_2 newAdLoaderBuilder(Context context, String adUnitId) {
            return new g0_2(context, adUnitId);
        }
    }
}
