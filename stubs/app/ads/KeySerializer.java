// Stand-in for a Tink-shaped type of the Google Mobile Ads SDK (not rebuilt); declares nothing.
package app.ads;

public interface KeySerializer {
}
