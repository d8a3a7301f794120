// Stand-in for Tink's Serialization as shaded in the Google Mobile Ads SDK.
package app.ads;

public interface Serialization {
}
