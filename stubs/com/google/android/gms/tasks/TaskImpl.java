// Stand-in for Google Play services Tasks' task implementation (not rebuilt):
// completes once, then runs its listeners and continuations; listeners without an executor run on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * There is no cancellation: the SDK's canceled state and isCanceled are absent, so a task only
 * ever succeeds or fails.
 */
final class TaskImpl<TResult> extends Task<TResult> {
    private static final Executor DIRECT = Runnable::run;
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failed task throws IllegalStateException here, where the SDK throws
                // RuntimeExecutionException wrapping the cause.
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(TResult value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(TResult value, Exception e) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                // A second completion throws plain IllegalStateException, where the SDK throws
                // DuplicateTaskCompletionException, a subclass of it.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (lock) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    /** Completes {@code out} the way {@code source} completes. */
    private static <R> void forward(Task<R> source, TaskImpl<R> out) {
        source.addOnCompleteListener(DIRECT, t -> {
            if (t.isSuccessful()) {
                out.setResult(t.getResult());
            } else {
                out.setException(t.getException());
            }
        });
    }

    @Override
    public TaskImpl<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public TaskImpl<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @Override
    public <R> TaskImpl<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskImpl<R> out = new TaskImpl<>();
        whenComplete(executor, () -> {
            try {
                Task<R> next = continuation.then(this);
                if (next == null) {
                    out.setException(new NullPointerException("Continuation returned null"));
                } else {
                    forward(next, out);
                }
            } catch (Exception e) {
                out.setException(e);
            }
        });
        return out;
    }

    /** A failure passes straight through. */
    @Override
    public <R> TaskImpl<R> onSuccessTask(Executor executor, SuccessContinuation<? super TResult, R> continuation) {
        TaskImpl<R> out = new TaskImpl<>();
        whenComplete(executor, () -> {
            if (!isSuccessful()) {
                out.setException(exception);
                return;
            }
            try {
                Task<R> next = continuation.then(result);
                if (next == null) {
                    out.setException(new NullPointerException("Continuation returned null"));
                } else {
                    forward(next, out);
                }
            } catch (Exception e) {
                out.setException(e);
            }
        });
        return out;
    }

    /** On the main thread, dropped once the activity is destroyed. */
    @Override
    public TaskImpl<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        // The SDK removes this listener at the activity's onStop; here it still runs after a stop
        // and is skipped only once the activity is destroyed.
        whenComplete(MAIN_THREAD, () -> {
            if (!activity.isDestroyed()) {
                listener.onComplete(this);
            }
        });
        return this;
    }

    /** On the main thread. */
    @Override
    public TaskImpl<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN_THREAD, listener);
    }

    /** On the main thread. */
    @Override
    public TaskImpl<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(MAIN_THREAD, () -> {
            if (!isSuccessful()) {
                listener.onFailure(exception);
            }
        });
        return this;
    }
}
