// Stand-in for a Google Mobile Ads SDK registry (not rebuilt): nothing registers in it here.
package app.ads;

public final class AdRegistry {
}
