// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals (not rebuilt) as ProductDetailsListener's activate continuation
// reaches them: the fetched and the activated config caches and the config executor. No server: nothing is fetched unless put.
package remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public class RemoteConfig {
    public final ConfigCacheClient fetchedCache;
    public final ConfigCacheClient activatedCache = new ConfigCacheClient();
    public final Executor executor;

    public RemoteConfig(Executor executor, ConfigCacheClient fetchedCache) {
        this.executor = executor;
        this.fetchedCache = fetchedCache;
    }
}
