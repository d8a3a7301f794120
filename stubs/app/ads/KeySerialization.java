// Stand-in for Tink's ProtoKeySerialization as shaded in the Google Mobile Ads SDK: a key as its
// type URL, serialized proto value, output prefix type and id requirement.
package app.ads;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

public final class KeySerialization implements Serialization {
    public final String typeUrl;
    public final ByteString value;
    public final OutputPrefixType outputPrefix;
    public final Integer idRequirement;

    /**
     * Unchecked; Tink throws unless idRequirement is null exactly for RAW.
     */
    public KeySerialization(String typeUrl, ByteString value, OutputPrefixType outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
