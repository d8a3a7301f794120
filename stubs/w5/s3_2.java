// Stand-in for Google Mobile Ads' AdListener wrapper under its obfuscated name (not rebuilt).
package w5;

public final class s3_2 {
    public final p5.c_2 listener;

    public s3_2(p5.c_2 listener) {
        this.listener = listener;
    }
}
