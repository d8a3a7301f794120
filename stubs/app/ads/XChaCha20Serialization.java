// Stand-in for Tink's XChaCha20Poly1305ProtoSerialization as shaded in the Google Mobile Ads SDK: its type URL bytes.
package app.ads;

import com.google.crypto.tink.util.Bytes;

import java.nio.charset.StandardCharsets;

public final class XChaCha20Serialization {
    public static final Bytes typeUrlBytes = Bytes.copyFrom(
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key".getBytes(StandardCharsets.US_ASCII));

    private XChaCha20Serialization() {
    }
}
