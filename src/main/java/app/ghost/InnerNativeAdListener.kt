package app.ghost

import android.app.Activity
import android.widget.FrameLayout
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.internal.Ref

/**
 * Keeps a loaded inner-screen native ad (in the holder and in NativeAdHelper's cache, so later
 * screens reuse it) and shows it in the container.
 */
class InnerNativeAdListener(
    private val activity: Activity,
    private val adHolder: Ref.ObjectRef<d6.a_2>,
    private val container: FrameLayout
) : d6.a_2.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: d6.a_2) {
        adHolder.element = nativeAd
        NativeAdHelper.cachedNativeAd = nativeAd
        if (activity.isFinishing || activity.isDestroyed) return
        val adView = activity.layoutInflater.inflate(R.layout.native_small, null) as NativeAdView
        NativeAdHelper.populateNativeAdView(nativeAd, adView)
        container.removeAllViews()
        container.addView(adView)
    }
}
