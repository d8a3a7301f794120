// Stand-in for Tink's AesGcmKey.Builder as shaded in the Google Mobile Ads SDK; build() hands on to
// the real Tink builder, which checks the key size against the parameters and the id requirement
// against the variant.
package app.ads;

import com.bumptech.glide.manager.b_2;
import com.google.crypto.tink.aead.AesGcmKey;

import java.security.GeneralSecurityException;

import secrets.SecretData;

public final class AesGcmKeyBuilder {
    public AesGcmParams parameters;
    public SecretData keyBytes;
    public Integer idRequirement;

    public b_2 build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        return new b_2(AesGcmKey.builder()
                .setParameters(parameters.parameters)
                .setKeyBytes(keyBytes.bytes)
                .setIdRequirement(idRequirement)
                .build());
    }
}
