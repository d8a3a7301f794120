// Stand-in for Tink's AesGcmSivKeyFormat proto as shaded in the Google Mobile Ads SDK; the fields
// live in a real Tink AesGcmSivKeyFormat builder.
package app.ads;

import com.google.crypto.tink.proto.AesGcmSivKeyFormat;
import com.google.protobuf.ByteString;

public final class k52 {
    private final AesGcmSivKeyFormat.Builder proto;

    private k52(AesGcmSivKeyFormat.Builder proto) {
        this.proto = proto;
    }

    public static LiteBuilder<k52> A() {
        return new LiteBuilder<>(new k52(AesGcmSivKeyFormat.newBuilder()), m -> new k52(m.proto.build().toBuilder()));
    }

    public static void D(k52 message, int keySize) {
        message.proto.setKeySize(keySize);
    }

    /** toByteString: the serialized key format. */
    public ByteString u() {
        return proto.build().toByteString();
    }
}
