// Stand-in for the Google Mobile Ads SDK's MediationAdLoadCallback success half (not rebuilt).
package app.ads;

public interface ResultCallback {
    void acceptValue(Object result);
}
