// Stand-in for Google Mobile Ads' settings under their obfuscated name (not rebuilt): c = background loading, off.
package app.ads;

public final class am {
    public static final qk.Flag c = new qk.Flag(Boolean.FALSE);
}
