// Stand-in for Tink's SecretBytes as shaded in the Google Mobile Ads SDK; holds a real Tink SecretBytes.
package secrets;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

public final class SecretData {
    public final SecretBytes bytes;

    private SecretData(SecretBytes bytes) {
        this.bytes = bytes;
    }

    public static SecretData fromBytes(byte[] value) {
        return new SecretData(SecretBytes.copyFrom(value, InsecureSecretKeyAccess.get()));
    }
}
