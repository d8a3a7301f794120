// Stand-in for a Google Mobile Ads SDK mediation type (not rebuilt), used here as a type only.
package app.ads;

public interface MediationAdapterWrapper {
}
