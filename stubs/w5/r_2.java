// Stand-in for Google Mobile Ads' flag registry holder under its obfuscated name (not rebuilt): d.c.a(flag) reads a flag.
package w5;

import app.ads.qk;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(qk.Flag flag) {
            return flag.e();
        }
    }
}
