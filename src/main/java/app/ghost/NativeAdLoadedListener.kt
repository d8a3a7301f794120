/*
 * Inflates native_small as a NativeAdView, fills it from the ad through
 * NativeAdHelper.populateNativeAdView, and makes it the container's only child.
 */
package app.ghost

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R
import com.google.android.gms.ads.nativead.NativeAdView

/** Shows a loaded native ad in the container, in the native_small layout. */
class NativeAdLoadedListener(
    private val activity: Activity,
    private val container: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A screen that is already closing does not get the ad.
        if (activity.isFinishing || activity.isDestroyed) return
        // Inflating with a null parent drops the layout root's layout attributes, so addView
        // applies the container's defaults to the ad view.
        val adView = activity.layoutInflater.inflate(R.layout.native_small, null) as NativeAdView
        NativeAdHelper.populateNativeAdView(nativeAd, adView)
        // Clearing first removes any placeholder or earlier ad, so repeated loads never stack
        // views.
        container.removeAllViews()
        container.addView(adView)
    }
}
