// Stand-in for Tink's AesGcmProtoSerialization as shaded in the Google Mobile Ads SDK: the type URL
// and the output prefix to variant mapping.
package app.ads;

import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.Bytes;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class AesGcmSerialization {
    public static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public static final Bytes typeUrlBytes = Bytes.copyFrom(TYPE_URL.getBytes(StandardCharsets.US_ASCII));

    private AesGcmSerialization() {
    }

    public static AesGcmParameters.Variant toVariant(OutputPrefixType outputPrefix) throws GeneralSecurityException {
        switch (outputPrefix) {
            case TINK:
                return AesGcmParameters.Variant.TINK;
            case CRUNCHY:
            case LEGACY:
                return AesGcmParameters.Variant.CRUNCHY;
            case RAW:
                return AesGcmParameters.Variant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.getNumber());
        }
    }
}
