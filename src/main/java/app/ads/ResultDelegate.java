/*
 * Reports a load failure to a remote callback by passing it the error's parcel form. A
 * RemoteException from that call is logged rather than rethrown, so the caller never sees it.
 */
package app.ads;

import android.os.RemoteException;

import common.AdErrorInfo;
import mediation.LoadCallback;

public final class ResultDelegate implements LoadCallback, ResultCallback {
    public final Object target;
    public Object config;

    public ResultDelegate(ResultSink sink, RequestContext request, ResponseContext response) {
        this.target = sink;
    }

    @Override
    public void sendResult(AdErrorInfo resultCode) {
        try {
            ((RemoteLoadCallback) this.target).reportFailure(resultCode.toParcel());
        } catch (RemoteException e) {
            AdLog.e("", e);
        }
    }

    @Override
    public void acceptValue(Object obj) {
        LoadResult result = (LoadResult) obj;
    }

    /**
     * Only this constructor sets config; the other leaves it null and ignores its request and
     * response arguments.
     */
    public ResultDelegate(MediationAdapterWrapper wrapper, RemoteLoadCallback callback, MediationConfig mediationConfig) {
        this.target = callback;
        this.config = mediationConfig;
    }


}
