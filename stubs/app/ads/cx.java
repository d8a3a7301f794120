// Stand-in for Google Mobile Ads' native ad image under its obfuscated name (not rebuilt): b = the drawable.
package app.ads;

import android.graphics.drawable.Drawable;

public final class cx {
    public final Drawable b;

    public cx(Drawable drawable) {
        this.b = drawable;
    }
}
