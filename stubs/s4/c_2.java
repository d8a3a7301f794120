// Stand-in for Firebase Remote Config's activate continuation under its obfuscated name (not rebuilt).
package s4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import y9.f_2;

public final class c_2 implements SuccessContinuation<Object, Boolean> {
    private final f_2 remoteConfig;

    public c_2(f_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        return remoteConfig.activate();
    }
}
