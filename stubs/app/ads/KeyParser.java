// Stand-in for Tink's KeyParser as shaded in the Google Mobile Ads SDK.
package app.ads;

import com.google.crypto.tink.aead.AesGcmKey;

import java.security.GeneralSecurityException;

public interface KeyParser {
    AesGcmKey parseParameters(Serialization serialization, KeyAccess access) throws GeneralSecurityException;
}
