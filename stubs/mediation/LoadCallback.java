// Stand-in for the Google Mobile Ads SDK's MediationAdLoadCallback failure half (not rebuilt).
package mediation;

import common.AdErrorInfo;

public interface LoadCallback {
    void sendResult(AdErrorInfo error);
}
