// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals (not rebuilt) as ProductDetailsListener's activate continuation
// reaches them: the fetched and the activated config caches and the config executor. No server: nothing is fetched unless put.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Executor;

public class RemoteConfig {
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final Executor executor;

    public RemoteConfig(Executor executor) {
        this.executor = executor;
    }

    /** An in-memory config cache: get() answers the cached container (null when empty) as a completed task. */
    public static final class ConfigCache {
        private ConfigContainer container;

        public synchronized Task<ConfigContainer> get() {
            return Tasks.forResult(container);
        }

        public synchronized Task<ConfigContainer> put(ConfigContainer value) {
            container = value;
            return Tasks.forResult(value);
        }
    }
}
