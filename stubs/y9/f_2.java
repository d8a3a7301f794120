// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under its obfuscated name (not rebuilt): no server;
// the app's activate step (ProductDetailsListener.then) publishes a fetched container only when it is newer, so
// the app keeps its in-app defaults. Fields: f the fetch handler, b the executor.
package y9;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.concurrent.Executor;

import remoteconfig.RemoteConfig;

public final class f_2 extends RemoteConfig {
    public final c_2 f;
    public final Executor b;

    public f_2(Context context) {
        this(new c_2(new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE))));
    }

    private f_2(c_2 fetchHandler) {
        super(Runnable::run, fetchHandler.e);
        this.f = fetchHandler;
        this.b = executor;
    }

    /** The activated value for key, or "" when there is none. */
    public String getString(String key) {
        ConfigContainer activated = activatedCache.peek();
        if (activated != null && activated.getConfigs().containsKey(key)) {
            return activated.getConfigs().get(key);
        }
        return "";
    }
}
