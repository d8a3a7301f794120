/*
 * Decides the ad settings the screens use. The purchase flag in prefs wins over remote config.
 * Results reach observers through settings, which the fetch listeners set.
 */
package splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ninesol1.emfdetector.remote.RemoteAdDetails
import com.example.ninesol1.emfdetector.remote.RemoteAdSettings
import com.example.ninesol1.emfdetector.remote.RemoteConfigRepository

/**
 * Remote ad settings for the screens. [settings] receives the settings once the splash's remote
 * config fetch ends; [adsEnabled] stays null until [getRemoteSettings] has read the purchase flag,
 * and while premium is bought every ad value is 0.
 */
class SplashViewModel(@JvmField val remoteConfigRepository: RemoteConfigRepository) : ViewModel() {

    @JvmField
    val settings = MutableLiveData<RemoteAdSettings>()

    /** False once the user has bought premium ("isUserPurchased" in prefs "GhostDetector"). */
    @JvmField
    var adsEnabled: Boolean? = null

    fun getRemoteSettings(context: Context): RemoteAdSettings {
        val prefs = context.getSharedPreferences("GhostDetector", Context.MODE_PRIVATE)
        // An absent flag reads as false, so adsEnabled is true until a purchase is stored.
        adsEnabled = !prefs.getBoolean("isUserPurchased", false)
        // One RemoteAdDetails(0) fills all six slots, so every ad value reads 0 and remote config
        // is never read.
        if (adsEnabled == false) return RemoteAdDetails(0).let { RemoteAdSettings(it, it, it, it, it, it) }
        // Reached only while ads are enabled; readAdSettings itself falls back to defaults on
        // missing or bad JSON.
        return remoteConfigRepository.readAdSettings()
    }
}
