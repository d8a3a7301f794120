// Stand-in for a Tink-shaped key check of the Google Mobile Ads SDK (not rebuilt).
package app.ads;

public interface KeyValidator {
    void validateKey(Object key, ConsumerContext context);
}
