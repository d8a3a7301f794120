// Stand-in for Firebase Remote Config's fetch continuation (not rebuilt): fetches when the cached configs are older
// than the minimum interval. With no server, a fetch brings nothing new; the attempt's time is recorded so that the
// interval applies to the next one.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public final class ConfigFetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalSeconds;
    private final HashMap<String, String> customHeaders;

    public ConfigFetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, HashMap customHeaders) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedTask) {
        ConfigContainer cached = cachedTask.isSuccessful() ? cachedTask.getResult() : null;
        SharedPreferences metadata = handler.frcMetadata.preferences;
        long now = System.currentTimeMillis();
        long lastFetch = metadata.getLong("last_fetch_time_in_millis", -1L);
        if (cached != null && lastFetch >= 0 && now - lastFetch < minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(cached);
        }
        metadata.edit().putLong("last_fetch_time_in_millis", now).apply();
        // The result is the cached container, or null when nothing is cached, and never the fresh
        // values a Firebase fetch would bring.
        return Tasks.forResult(cached);
    }
}
