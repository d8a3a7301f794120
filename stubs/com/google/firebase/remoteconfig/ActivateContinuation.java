// Stand-in for Firebase Remote Config's activate continuation (not rebuilt): hands on to the app's own activate step,
// ProductDetailsListener.then.
package com.google.firebase.remoteconfig;

import app.premium.ProductDetailsListener;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig remoteConfig;

    public ActivateContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object o) {
        return new ProductDetailsListener(remoteConfig).then(o);
    }
}
