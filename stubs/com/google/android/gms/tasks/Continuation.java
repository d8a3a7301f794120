// Stand-in for Google Play services Tasks' Continuation (not rebuilt): runs when the previous task completes.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
