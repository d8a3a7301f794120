/*
 * Reads the ad switches from remote config and turns them into a RemoteAdSettings. Every point
 * where reading can fail falls back to the in-app defaults.
 */
package com.example.ninesol1.emfdetector.remote

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds the app's remote config. The ad switches arrive as one JSON value under [AD_SETTINGS_KEY];
 * a missing or unreadable value gives the in-app defaults of [RemoteAdSettings].
 */
class RemoteConfigRepository(context: Context) {

    @JvmField
    val remoteConfig = FirebaseRemoteConfig(context.applicationContext)

    /**
     * Three inputs give the defaults: an empty string under the key, JSON that Gson rejects with
     * JsonParseException, and JSON that parses to null, such as the literal null.
     */
    fun readAdSettings(): RemoteAdSettings {
        val json = remoteConfig.getString(AD_SETTINGS_KEY)
        if (json.isEmpty()) return RemoteAdSettings()
        return try {
            Gson().fromJson(json, RemoteAdSettings::class.java) ?: RemoteAdSettings()
        } catch (e: JsonParseException) {
            RemoteAdSettings()
        }
    }

    companion object {
        const val AD_SETTINGS_KEY = "ad_settings"
    }
}
