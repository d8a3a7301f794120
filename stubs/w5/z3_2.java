// Stand-in for Google Mobile Ads' request converter under its obfuscated name (not rebuilt): a(context, request) gives the request to send.
package w5;

import android.content.Context;

public final class z3_2 {
    public static final z3_2 a = new z3_2();

    public l2_2 a(Context context, l2_2 request) {
        return request;
    }
}
