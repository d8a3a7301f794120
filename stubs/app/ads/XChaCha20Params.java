// Stand-in for Tink's XChaCha20Poly1305Parameters as shaded in the Google Mobile Ads SDK: only the variant.
package app.ads;

import params.ParametersBase;

public final class XChaCha20Params extends ParametersBase {
    public final XChaCha20Variant variant;

    public XChaCha20Params(XChaCha20Variant variant) {
        this.variant = variant;
    }
}
