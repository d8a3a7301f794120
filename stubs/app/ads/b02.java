// Stand-in for Tink's AesGcmSivParameters.Variant as shaded in the Google Mobile Ads SDK.
package app.ads;

public final class b02 {
    public static final b02 b = new b02("TINK");
    public static final b02 c = new b02("CRUNCHY");
    public static final b02 d = new b02("NO_PREFIX");

    private final String name;

    private b02(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
