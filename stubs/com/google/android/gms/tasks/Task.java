// Stand-in for Google Play services Tasks' Task (not rebuilt): a result that completes once; the members the app calls.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * The SDK's isComplete, isCanceled, continueWith and other members are absent.
 */
public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** The result; throws if the task failed or is not complete. */
    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    /** Runs the continuation on the executor once this task completes; the returned task follows the task it gives. */
    public abstract <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation);

    public abstract <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super TResult, R> continuation);

    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
