// Stand-in for Google Play services Tasks' TaskCompletionSource (not rebuilt): its setters complete its task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    /**
     * trySetResult and trySetException are absent here.
     */
    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
