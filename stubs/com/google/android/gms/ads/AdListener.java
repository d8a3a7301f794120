// Stand-in for Google Mobile Ads' AdListener under its obfuscated name (not rebuilt): b = onAdFailedToLoad, d = onAdLoaded.
package p5;

public class c_2 {
    public void b(j_2 loadAdError) {
    }

    public void d() {
    }
}
