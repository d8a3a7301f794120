// Stand-in for Tink's AesGcmParameters as shaded in the Google Mobile Ads SDK: key size and variant,
// with Tink's 12-byte IV and 16-byte tag; hands on to the real Tink parameters.
package app.ads;

import com.google.crypto.tink.aead.AesGcmParameters;

import java.security.GeneralSecurityException;

public final class AesGcmParams {
    public final AesGcmParameters parameters;

    public AesGcmParams(int keySizeBytes, AesGcmParameters.Variant variant) throws GeneralSecurityException {
        this.parameters = AesGcmParameters.builder()
                .setKeySizeBytes(keySizeBytes)
                .setIvSizeBytes(12)
                .setTagSizeBytes(16)
                .setVariant(variant)
                .build();
    }
}
