// Stand-in for Tink's AesGcmKey proto as shaded in the Google Mobile Ads SDK; parsing hands on to
// the real Tink proto class.
package app.ads;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AesGcmKeyProto {
    private final AesGcmKey proto;

    private AesGcmKeyProto(AesGcmKey proto) {
        this.proto = proto;
    }

    public static AesGcmKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws ProtoParseException {
        try {
            return new AesGcmKeyProto(AesGcmKey.parseFrom(value, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }

    public int version() {
        return proto.getVersion();
    }

    public ByteString keyValue() {
        return proto.getKeyValue();
    }
}
