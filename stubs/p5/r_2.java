// Stand-in for Google Mobile Ads' VideoOptions under its obfuscated name (not rebuilt): a_2 is its builder, a = start muted.
package p5;

public final class r_2 {
    public final boolean startMuted;

    public r_2(a_2 builder) {
        this.startMuted = builder.a;
    }

    public static final class a_2 {
        public boolean a = true;
    }
}
