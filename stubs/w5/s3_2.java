// Stand-in for Google Mobile Ads' AdListener wrapper under its obfuscated name (not rebuilt).
package w5;

import com.google.android.gms.ads.AdListener;

public final class s3_2 {
    public final AdListener listener;

    public s3_2(AdListener listener) {
        this.listener = listener;
    }
}
