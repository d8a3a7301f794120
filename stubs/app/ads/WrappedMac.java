// Stand-in for Tink's MacWrapper.WrappedMac as shaded in the Google Mobile Ads SDK (private in
// Tink): one MAC built from a group, computed with the primary primitive behind its output prefix.
package app.ads;

import java.security.GeneralSecurityException;

public final class WrappedMac implements MacPrimitive {
    private final PrimitiveGroup primitives;

    public WrappedMac(PrimitiveGroup primitives) {
        this.primitives = primitives;
    }

    @Override
    public byte[] computeMac(byte[] data, byte[] tag) throws GeneralSecurityException {
        PrimitiveGroup.Entry primary = primitives.getPrimary();
        if (primary == null) {
            throw new GeneralSecurityException("No primary primitive in the group");
        }
        // Data goes in as is; Tink's wrapper appends a zero byte for LEGACY keys.
        byte[] mac = primary.primitive.computeMac(data, tag);
        byte[] out = new byte[primary.prefix.length + mac.length];
        System.arraycopy(primary.prefix, 0, out, 0, primary.prefix.length);
        System.arraycopy(mac, 0, out, primary.prefix.length, mac.length);
        return out;
    }
}
