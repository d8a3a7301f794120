// Stand-in for Tink's XChaCha20Poly1305KeyFormat proto as shaded in the Google Mobile Ads SDK;
// hands on to the real Tink proto class.
package app.ads;

import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;

public final class XChaCha20KeyFormatProto {
    private XChaCha20KeyFormatProto() {
    }

    public static XChaCha20Poly1305KeyFormat defaultInstance() {
        return XChaCha20Poly1305KeyFormat.getDefaultInstance();
    }
}
