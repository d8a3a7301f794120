// Stand-in for Tink's XChaCha20Poly1305Parameters.Variant as shaded in the Google Mobile Ads SDK.
package app.ads;

public final class XChaCha20Variant {
    public static final XChaCha20Variant TINK = new XChaCha20Variant("TINK");
    public static final XChaCha20Variant CRUNCHY = new XChaCha20Variant("CRUNCHY");
    public static final XChaCha20Variant NO_PREFIX = new XChaCha20Variant("NO_PREFIX");

    public final String name;

    private XChaCha20Variant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
