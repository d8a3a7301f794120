// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under its obfuscated name (not rebuilt): no server;
// activate publishes a fetched container only when it is newer, so the app keeps its in-app defaults.
// Fields: f the fetch handler, b the executor.
package y9;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.c_2;

import java.util.concurrent.Executor;

public final class f_2 {
    public final c_2 f;
    public final Executor b = Runnable::run;
    private ConfigContainer activated;

    public f_2(Context context) {
        this.f = new c_2(new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    public synchronized Task<Boolean> activate() {
        ConfigContainer fetched = f.e.peek();
        if (fetched == null || (activated != null && fetched.getFetchTimeMillis() <= activated.getFetchTimeMillis())) {
            return Tasks.forResult(false);
        }
        activated = fetched;
        return Tasks.forResult(true);
    }

    /** The activated value for key, or "" when there is none. */
    public synchronized String getString(String key) {
        if (activated != null && activated.getConfigs().containsKey(key)) {
            return activated.getConfigs().get(key);
        }
        return "";
    }
}
