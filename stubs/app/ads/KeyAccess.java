// Stand-in for Tink's SecretKeyAccess as shaded in the Google Mobile Ads SDK: a token allowing access to key bytes.
package app.ads;

public final class KeyAccess {
}
