package app.ads;

import java.security.GeneralSecurityException;

/**
 * Cryptographic primitive that turns data and a second input into a byte array.
 */
public interface MacPrimitive {
    /**
     * Failure surfaces as the checked GeneralSecurityException, which every caller must catch or
     * declare.
     */
    public byte[] computeMac(final byte[] data, final byte[] tag)
            throws GeneralSecurityException;
}
