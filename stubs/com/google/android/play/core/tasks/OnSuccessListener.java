// Stand-in for Play Core's OnSuccessListener (Play in-app update is not rebuilt): called with a task's result.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
