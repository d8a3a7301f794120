// Stand-in for a Google Mobile Ads SDK mediation callback type (not rebuilt): where load results go.
package app.ads;

public interface ResultSink {
}
