// Stand-in for Tink's AesGcmKey.Builder as shaded in the Google Mobile Ads SDK; build() hands on to
// the real Tink builder, which checks the key size against the parameters and the id requirement
// against the variant.
package app.ads;

import com.google.crypto.tink.aead.AesGcmKey;

import java.security.GeneralSecurityException;

import secrets.SecretData;

public final class AesGcmKeyBuilder {
    public AesGcmParams parameters;
    public SecretData keyBytes;
    public Integer idRequirement;

    public AesGcmKey build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        return AesGcmKey.builder()
                .setParameters(parameters.parameters)
                .setKeyBytes(keyBytes.bytes)
                .setIdRequirement(idRequirement)
                .build();
    }
}
