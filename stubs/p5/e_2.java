// Stand-in for Google Mobile Ads' AdRequest under its obfuscated name (not rebuilt): e_2(a_2) = Builder().build().
package p5;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
