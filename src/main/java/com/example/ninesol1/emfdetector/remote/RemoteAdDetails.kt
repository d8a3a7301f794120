/*
 * Holds one integer setting read from JSON under "value", defaulting to 0.
 */
package com.example.ninesol1.emfdetector.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetails(
    @SerializedName("value")
    val value: Int = 0,
)
