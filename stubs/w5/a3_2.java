// Stand-in for Google Mobile Ads' fallback ad loader under its obfuscated name (not rebuilt): a loader that sends nothing.
package w5;

import android.util.Log;

public final class a3_2 implements IAdLoader {
    private final b3_2 stub;

    public a3_2(b3_2 stub) {
        this.stub = stub;
    }

    @Override
    public void g1(l2_2 request) {
        Log.w("Ads", "Ad loader unavailable; the request was not sent.");
    }
}
