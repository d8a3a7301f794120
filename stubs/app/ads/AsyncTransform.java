// Stand-in for Guava's AsyncFunction as shaded in the Google Mobile Ads SDK (not rebuilt).
package app.ads;

public interface AsyncTransform {
    ListenableResult parseSignals(Object input);
}
