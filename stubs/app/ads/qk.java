// Stand-in for Google Mobile Ads' flags under their obfuscated name (not rebuilt): no flag server, so each flag keeps its default.
package app.ads;

import android.content.Context;

public final class qk {
    /** Load ads on a background executor. */
    public static final Flag R8 = new Flag(Boolean.FALSE);

    /** Reads the flags for this context; with no flag server the defaults stay. */
    public static void a(Context context) {
    }

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object e() {
            return value;
        }
    }
}
