// Stand-in for Tink's KeyParser as shaded in the Google Mobile Ads SDK.
package app.ads;

import com.bumptech.glide.manager.b_2;

import java.security.GeneralSecurityException;

public interface KeyParser {
    b_2 parseParameters(Serialization serialization, KeyAccess access) throws GeneralSecurityException;
}
