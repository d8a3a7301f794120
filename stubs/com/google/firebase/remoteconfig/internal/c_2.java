// Stand-in for Firebase Remote Config's ConfigFetchHandler under its obfuscated name (not rebuilt): there is no
// server, so a fetch finds nothing new. Fields: g metadata, i_3 default minimum fetch interval (s), h custom
// headers, e fetched-configs cache, c executor.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class c_2 {
    public static final long i_3 = 12 * 60 * 60;

    public final ConfigMetadataClient g;
    public final Map<String, String> h = new HashMap<>();
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final Executor c = Runnable::run;

    public c_2(ConfigMetadataClient metadata) {
        this.g = metadata;
    }
}
