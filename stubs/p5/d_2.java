// Stand-in for Google Mobile Ads' AdLoader under its obfuscated name (not rebuilt): a = request converter, b = context, c = the loader.
package p5;

import android.content.Context;

import w5.IAdLoader;
import w5.z3_2;

public class d_2 {
    public final z3_2 a;
    public final Context b;
    public final IAdLoader c;

    public d_2(Context context, IAdLoader loader, z3_2 converter) {
        this.b = context;
        this.c = loader;
        this.a = converter;
    }
}
