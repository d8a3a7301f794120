// Stand-in for Tink's AesGcmSivParameters as shaded in the Google Mobile Ads SDK: key size in bytes and variant.
package app.ads;

public final class c02 extends d.a_2 {
    public final int B;
    public final b02 C;

    /**
     * Size unchecked; Tink allows only 16 or 32.
     */
    public c02(int keySizeBytes, b02 variant) {
        this.B = keySizeBytes;
        this.C = variant;
    }
}
