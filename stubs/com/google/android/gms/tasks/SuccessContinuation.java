// Stand-in for Google Play services Tasks' SuccessContinuation (not rebuilt): runs only when the previous task succeeds.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
