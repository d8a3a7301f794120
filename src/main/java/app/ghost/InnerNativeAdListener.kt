/*
 * The ad is stored before it is displayed. Even when the screen is closing and
 * NativeAdLoadedListener skips showing it, the ad still ends up in the caller's Ref holder and in
 * NativeAdHelper.cachedNativeAd.
 */
package app.ghost

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

/**
 * Keeps a loaded inner-screen native ad (in the holder and in NativeAdHelper's cache, so later
 * screens reuse it) and shows it in the container as NativeAdLoadedListener does.
 */
class InnerNativeAdListener(
    activity: Activity,
    private val adHolder: Ref.ObjectRef<NativeAd>,
    container: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    /**
     * Built once per listener for the same activity and container, so the closing-screen check and
     * the inflation happen in one place.
     */
    private val shower = NativeAdLoadedListener(activity, container)

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        adHolder.element = nativeAd
        NativeAdHelper.cachedNativeAd = nativeAd
        shower.onNativeAdLoaded(nativeAd)
    }
}
