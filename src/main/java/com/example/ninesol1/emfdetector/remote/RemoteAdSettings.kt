/*
 * Groups the ad settings for each placement. Each one is read from JSON by the exact key in its
 * SerializedName. Each one defaults to RemoteAdDetails(1) when the object is built without that
 * argument.
 */
package com.example.ninesol1.emfdetector.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys must match the serialized names exactly as spelled here, including both
 * interstitial keys.
 */
@Keep
data class RemoteAdSettings(
    @SerializedName("splash_native")
    val splashNativeAd: RemoteAdDetails = RemoteAdDetails(1),

    @SerializedName("dashboard_native")
    val dashboardNative: RemoteAdDetails = RemoteAdDetails(1 ),

    @SerializedName("inner_native")
    val innerNativeAd: RemoteAdDetails = RemoteAdDetails(1 ),

    @SerializedName("splash_interistitial")
    val splashInterstitialAd: RemoteAdDetails = RemoteAdDetails(1 ),

    @SerializedName("dashboard_interistitial")
    val dashboardInterstitialAd: RemoteAdDetails = RemoteAdDetails(1 ),

    @SerializedName("app_open_ad")
    val appOpenAd: RemoteAdDetails = RemoteAdDetails(1 ),
)
