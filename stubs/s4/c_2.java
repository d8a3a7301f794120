// Stand-in for Firebase Remote Config's activate continuation under its obfuscated name (not rebuilt): hands on to
// the app's own activate step, ProductDetailsListener.then.
package s4;

import app.premium.ProductDetailsListener;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class c_2 implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig remoteConfig;

    public c_2(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object o) {
        return new ProductDetailsListener(remoteConfig).then(o);
    }
}
