// Stand-in for Firebase Remote Config's ConfigCacheClient (not rebuilt): holds the last config container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private ConfigContainer container;

    /** The cached container (null when nothing is cached), as a completed task. */
    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    public synchronized void put(ConfigContainer value) {
        container = value;
    }

    public synchronized ConfigContainer peek() {
        return container;
    }
}
