// Stand-in for Google Mobile Ads' LoadAdError under its obfuscated name (not rebuilt): t = message, w = code.
package p5;

import com.google.android.gms.ads.LoadAdError;

public class j_2 extends LoadAdError {
    public final String t;
    public final int w;

    public j_2(int code, String message) {
        super(code, message, "com.google.android.gms.ads");
        this.t = message;
        this.w = code;
    }
}
