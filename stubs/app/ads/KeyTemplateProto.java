// Stand-in for Tink's KeyTemplate proto as shaded in the Google Mobile Ads SDK (protobuf-lite
// static setters); the fields live in a real Tink KeyTemplate builder.
package app.ads;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

public final class KeyTemplateProto {
    private final KeyTemplate.Builder proto;

    private KeyTemplateProto(KeyTemplate.Builder proto) {
        this.proto = proto;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setTypeUrl(KeyTemplateProto message, String typeUrl) {
        message.proto.setTypeUrl(typeUrl);
    }

    public static void setValue(KeyTemplateProto message, ByteString value) {
        message.proto.setValue(value);
    }

    /** The output prefix type comes as its enum ordinal plus one (the shaded code's unboxed form). */
    public static void setOutputPrefixType(KeyTemplateProto message, int outputPrefixType) {
        message.proto.setOutputPrefixType(OutputPrefixType.values()[outputPrefixType - 1]);
    }

    public KeyTemplate toProto() {
        return proto.build();
    }

    /** A writable copy of this message. */
    KeyTemplateProto copy() {
        return new KeyTemplateProto(proto.build().toBuilder());
    }

    public static final class Builder {
        public KeyTemplateProto instance = new KeyTemplateProto(KeyTemplate.newBuilder());
        private boolean built;

        /** Makes the instance safe to change: after a build, changes go to a copy. */
        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        public KeyTemplateProto build() {
            built = true;
            return instance;
        }
    }
}
