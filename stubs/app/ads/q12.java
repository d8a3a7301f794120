// Stand-in for a Google Mobile Ads SDK marker interface (not rebuilt); declares nothing.
package app.ads;

public interface q12 {
}
