// Stand-in for Google Play services Tasks' Tasks helper (not rebuilt): already-completed tasks.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }

    /** A task that succeeds with the given tasks once every one of them has completed, whether it succeeded or not. */
    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        List<Task<?>> list = Arrays.asList(tasks);
        TaskImpl<List<Task<?>>> all = new TaskImpl<>();
        AtomicInteger remaining = new AtomicInteger(list.size());
        if (list.isEmpty()) {
            all.setResult(list);
        }
        for (Task<?> task : list) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (remaining.decrementAndGet() == 0) {
                    all.setResult(list);
                }
            });
        }
        return all;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.setException(e);
        return task;
    }
}
