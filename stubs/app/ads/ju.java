// Stand-in for Google Mobile Ads' mediation adapter creator under its obfuscated name (not rebuilt): no adapters.
package app.ads;

public final class ju {
}
