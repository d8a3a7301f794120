// Stand-in for Tink's KeyTemplate proto as shaded in the Google Mobile Ads SDK (protobuf-lite
// static setters); the fields live in a real Tink KeyTemplate builder.
package app.ads;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

public final class x52 {
    private final KeyTemplate.Builder proto;

    private x52(KeyTemplate.Builder proto) {
        this.proto = proto;
    }

    public static LiteBuilder<x52> z() {
        return new LiteBuilder<>(new x52(KeyTemplate.newBuilder()), m -> new x52(m.proto.build().toBuilder()));
    }

    public static void G(x52 message, String typeUrl) {
        message.proto.setTypeUrl(typeUrl);
    }

    public static void H(x52 message, ByteString value) {
        message.proto.setValue(value);
    }

    /** The output prefix type comes as its enum ordinal plus one (the shaded code's unboxed form). */
    public static void I(x52 message, int outputPrefixType) {
        message.proto.setOutputPrefixType(OutputPrefixType.values()[outputPrefixType - 1]);
    }

    public KeyTemplate toProto() {
        return proto.build();
    }
}
