/*
 * Logs the result of an asynchronous token task. On success it writes the token string at debug
 * level; on failure it writes a warning with the task's exception.
 */
package com.example.ninesol1.emfdetector.firebase;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Logs the outcome of the messaging token request that the splash screen makes. */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    /**
     * The listener keeps no state, so one shared instance can serve every token request.
     */
    public static final TokenCompleteListener INSTANCE = new TokenCompleteListener();

    private TokenCompleteListener() {
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Log.d("FCM", "token: " + task.getResult());
        } else {
            Log.w("FCM", "Fetching FCM registration token failed", task.getException());
        }
    }
}
