// Stand-in for Google Mobile Ads' AdError under its obfuscated name (not rebuilt).
package p5;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {
    public a_2(int code, String message) {
        super(code, message, "com.google.android.gms.ads");
    }
}
