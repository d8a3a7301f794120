// Stand-in for Firebase Remote Config's ConfigFetchHandler (not rebuilt): there is no server, so a fetch finds
// nothing new.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    /**
     * Runs work on the calling thread, where Firebase's fetch handler uses a background executor.
     */
    public final Executor executor = Runnable::run;

    public ConfigFetchHandler(ConfigMetadataClient metadata) {
        this.frcMetadata = metadata;
    }
}
