// Stand-in for Firebase Remote Config's ConfigCacheClient (not rebuilt): holds the last config container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Tasks;

import p7.i_2;

public final class ConfigCacheClient {
    private ConfigContainer container;

    /** The cached container (null when nothing is cached), as a completed task. */
    public synchronized i_2<ConfigContainer> get() {
        return (i_2<ConfigContainer>) Tasks.forResult(container);
    }

    public synchronized void put(ConfigContainer value) {
        container = value;
    }

    public synchronized ConfigContainer peek() {
        return container;
    }
}
