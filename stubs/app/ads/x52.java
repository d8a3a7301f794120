// Stand-in for Tink's KeyTemplate proto as shaded in the Google Mobile Ads SDK, under a second
// obfuscated name (protobuf-lite static setters): hands on to KeyTemplateProto.
package app.ads;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.protobuf.ByteString;

public final class x52 {
    private final KeyTemplateProto message;

    private x52(KeyTemplateProto message) {
        this.message = message;
    }

    public static LiteBuilder<x52> z() {
        return new LiteBuilder<>(new x52(KeyTemplateProto.newBuilder().instance), m -> new x52(m.message.copy()));
    }

    public static void G(x52 message, String typeUrl) {
        KeyTemplateProto.setTypeUrl(message.message, typeUrl);
    }

    public static void H(x52 message, ByteString value) {
        KeyTemplateProto.setValue(message.message, value);
    }

    /** The output prefix type comes as its enum ordinal plus one (the shaded code's unboxed form). */
    public static void I(x52 message, int outputPrefixType) {
        KeyTemplateProto.setOutputPrefixType(message.message, outputPrefixType);
    }

    public KeyTemplate toProto() {
        return message.toProto();
    }
}
