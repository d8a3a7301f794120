// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not rebuilt): no server; the app's activate step
// (ProductDetailsListener.then) publishes a fetched container only when it is newer, so the app keeps its in-app
// defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import remoteconfig.RemoteConfig;

public final class FirebaseRemoteConfig extends RemoteConfig {
    public final ConfigFetchHandler fetchHandler;

    public FirebaseRemoteConfig(Context context) {
        this(new ConfigFetchHandler(new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE))));
    }

    private FirebaseRemoteConfig(ConfigFetchHandler fetchHandler) {
        super(Runnable::run, fetchHandler.fetchedConfigsCache);
        this.fetchHandler = fetchHandler;
    }

    /** The activated value for key, or "" when there is none. */
    public String getString(String key) {
        ConfigContainer activated = activatedCache.peek();
        if (activated != null && activated.getConfigs().containsKey(key)) {
            return activated.getConfigs().get(key);
        }
        // Only the activated container is searched, while Firebase also checks the in-app defaults
        // before giving its empty default.
        return "";
    }
}
