/*
 * Loads Google native ads into a container that shows a shimmer placeholder while loading, and
 * offers small helpers for connectivity checks and toasts. Both loaders follow the same path:
 * build from an ad unit id, attach a native-ad listener, attach an AdListener for success and
 * failure, set native options, build the loader, then send the request on the j30.b executor or
 * inline. loadNativeCreateQR also keeps object-wide flags so a repeat call reuses cachedNativeAd
 * or returns while a load is running. populateNativeAdView fills an inflated NativeAdView with an
 * ad's assets.
 */
package app.ghost

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.get
import p5.s_2
import splash.SplashViewModel
import w5.a3_2
import w5.b3_2
import w5.g0_2
import w5.k2_2
import w5.l2_2
import w5.p_2
import w5.q3_2
import w5.r_2
import w5.s3_2
import w5.z3_2
import app.ads.am
import app.ads.bn
import app.ads.cx
import app.ads.ex
import app.ads.j30
import app.ads.ju
import app.ads.qk
import app.ads.r30

/**
 * As a Kotlin object its fields are one shared instance for the whole process, so the Create QR
 * load state outlives any single activity or call.
 */
object NativeAdHelper {

    // Populate Native Ad with buttons, images, and text
    fun populateNativeAdView(nativeAd: NativeAd, view: NativeAdView) {
        // Any NullPointerException (a missing view id) abandons the rest silently, so setNativeAd is
        // then never reached.
        try {
            Log.e("ExtFunctions", "populateUnifiedMainNativeAdView: ")
            // A layout lacking one of these ids gives null here, and a later cast of that null to
            // TextView, Button or ImageView throws NullPointerException, but only if the ad has
            // that asset.
            view.headlineView = view.findViewById(R.id.ad_headline)
            view.bodyView = view.findViewById(R.id.ad_body)
            view.callToActionView = view.findViewById(R.id.ad_call_to_action)
            view.iconView = view.findViewById(R.id.ad_app_icon)

            // Null assets are skipped, so the view keeps whatever the layout already shows; an ad
            // with no body leaves the layout's own body text in place.
            nativeAd.headline?.let {
                (view.headlineView as TextView).text = it
            }
            nativeAd.body?.let {
                (view.bodyView as TextView).text = it
            }
            nativeAd.callToAction?.let {
                (view.callToActionView as Button).text = it
            }

            nativeAd.icon?.let {
                (view.iconView as ImageView).setImageDrawable((it as cx).b)
            }

            if (nativeAd.adChoicesInfo != null) {
                Log.e("ExtFunctions", "populateUnifiedMainNativeAdView: is not null")
                // An AdChoicesView is attached only when the ad carries AdChoices info; otherwise
                // none is set.
                view.setAdChoicesView(AdChoicesView(view.context))
            }
            // Runs last, after every asset view is registered and filled.
            view.setNativeAd(nativeAd)
        } catch (ignored: NullPointerException) {
        }
    }

    // General Load Native Ad function
    @JvmStatic fun loadNativeAd(
        activity: Activity,
        shimmerView: ShimmerFrameLayout,
        nativeContainer: FrameLayout,
        onLoaded: () -> Unit,
        onFailed: () -> Unit,
        adId: String
    ) {
        // Nothing in this function stops the shimmer, so it keeps running unless onLoaded,
        // onFailed or the native listener handles it.
        shimmerView.startShimmer()
        nativeContainer.visibility = View.VISIBLE

        val builder: g0_2 = w5.j_2(
            p_2.f.b, activity,
            adId, ju()
        )
            .d(activity, false) as g0_2

        // The listener is given the same container made visible above.
        val loadedListener = NativeAdLoadedListener(activity, nativeContainer)

        // Each builder step catches RemoteException on its own and only logs it, so the load
        // carries on without that piece; a failed listener registration still sends the request.
        try {
            builder.p4(ex(loadedListener))
        } catch (e: RemoteException) {
            r30.h("Failed to add google native ad listener", e)
        }

        // Callers learn only the outcome: no LoadAdError details reach onFailed.
        val adListener: AdListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                onFailed()
            }

            override fun onAdLoaded() {
                onLoaded()
            }
        }

        try {
            builder.L0(s3_2(adListener))
        } catch (e: RemoteException) {
            r30.h("Failed to set AdListener.", e)
        }

        // These options match those in loadNativeCreateQR except the sixth argument, which is null
        // here and q3_2 wrapping video options there.
        val options = bn(
            4,
            false,
            -1,
            false,
            1,
            null,
            false, 0, 0, false
        )

        try {
            builder.y0(options)
        } catch (e: RemoteException) {
            r30.h("Failed to specify native ad options", e)
        }

        var adLoader: p5.d_2
        // If building throws RemoteException, a loader around a3_2(b3_2()) is made instead, so
        // adLoader is always assigned and the request below still runs.
        try {
            adLoader = p5.d_2(activity, builder.c(), z3_2.a)
        } catch (e: RemoteException) {
            r30.e("Failed to build AdLoader.", e)
            adLoader = p5.d_2(
                activity,
                a3_2(b3_2()),
                z3_2.a
            )
        }

        val requestBuilder = k2_2()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = l2_2(requestBuilder)

        qk.a(adLoader.b)
        // When both am.c.e() and the qk.R8 lookup read true, the request runs on the j30.b
        // executor and the function returns; otherwise it is sent on the calling thread, where a
        // RemoteException is only logged.
        if (am.c.e() as Boolean) {
            if (r_2.d.c.a(qk.R8) as Boolean) {
                j30.b.execute(s_2(adLoader, request, 0))
                return
            }
        }

        try {
            adLoader.c.g1(adLoader.a.a(adLoader.b, request))
        } catch (e: RemoteException) {
            r30.e("Failed to load ad.", e)
        }
    }

    /**
     * Shared by every call to loadNativeCreateQR: isAdLoaded and isAdLoading block duplicate
     * requests, and cachedNativeAd is rendered on a repeat call after a load.
     */
    var isAdLoaded = false
    var isAdLoading = false
    var cachedNativeAd: NativeAd? = null
    // Load Native for Create QR screen (with caching)
    @JvmStatic fun loadNativeCreateQR(
        activity: Activity,
        shimmer_view_container: ShimmerFrameLayout,
        layoutNativeContainer: FrameLayout,
        next: Button
    ) {
        // Resolved from Koin through the activity; NONE is enough since it is read once, on this
        // thread.
        val viewModel: SplashViewModel by lazy(LazyThreadSafetyMode.NONE) {
            activity.get<SplashViewModel>()
        }
        // Any innerNativeAd value other than 1, such as 0, hides shimmer and container, loads
        // nothing and leaves the state flags untouched.
        if (viewModel.getRemoteSettings(activity).innerNativeAd.value != 1) {
            shimmer_view_container.stopShimmer()
            shimmer_view_container.visibility = View.GONE
            layoutNativeContainer.visibility = View.GONE
        } else {
            shimmer_view_container.startShimmer()
            layoutNativeContainer.visibility = View.VISIBLE
            // Once loaded, no new request is made: with a cached ad a native_small view is
            // inflated, filled and swapped in; with none the call returns with the shimmer still
            // running.
            if (isAdLoaded) {
                Log.d("ExtFunctions", "loadNativeCreateQR: is already loaded")
                if (cachedNativeAd != null) {
                    Log.d("ExtFunctions", "loadNativeCreateQR: jafsdlkfja;lkd")
                    val adView: NativeAdView = activity.layoutInflater.inflate(R.layout.native_small,null) as NativeAdView
                    populateNativeAdView(cachedNativeAd!!, adView)
                    layoutNativeContainer.isVisible = true
                    shimmer_view_container.isVisible = false
                    // Clearing first keeps one ad view in the container across repeat calls
                    // instead of a growing stack.
                    layoutNativeContainer.removeAllViews()
                    layoutNativeContainer.addView(adView)
                }
                return
            }

            // A call during a running load returns after restarting the shimmer, leaving the first
            // call's listeners to finish.
            if (isAdLoading) {
                Log.d("ExtFunctions", "loadNativeCreateQR: is in loading process")
                return
            }

            // Set before any builder work, and cleared in both AdListener callbacks or when the
            // inline send throws.
            isAdLoading = true

            // Holder for the loaded native ad, passed to the listener
            val cachedNativeAdRef = Ref.ObjectRef<NativeAd>()
            val adId = activity.getString(R.string.inner_native)
            val builder: g0_2 = w5.j_2(p_2.f.b, activity, adId, ju())
                .d(activity, false) as g0_2

            val loadedListener = InnerNativeAdListener(activity, cachedNativeAdRef, layoutNativeContainer)

            try {
                builder.p4(ex(loadedListener))
            } catch (e: RemoteException) {
                r30.h("Failed to add google native ad listener", e)
            }

            // Video options with a set to true are wrapped in q3_2 and passed as the sixth
            // argument of bn below.
            val videoOptionsBuilder = p5.r_2.a_2()
            videoOptionsBuilder.a = true
            val videoOptions = p5.r_2(videoOptionsBuilder)
            try {
                builder.y0(
                    bn(
                        4,
                        false,
                        -1,
                        false,
                        1,
                        q3_2(videoOptions),
                        false, 0, 0, false
                    ))
            } catch (e: RemoteException) {
                r30.h("Failed to specify native ad options", e)
            }

            val adListener: AdListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Stop shimmer and mark the ad as loaded
                    shimmer_view_container.stopShimmer()
                    // next turns visible only on success; a failed load leaves it as it was.
                    next.isVisible = true
                    isAdLoaded = true
                    isAdLoading = false
                    Log.d("ExtFunctions", "onAdLoaded: ")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Both flags reset so a later call starts a fresh request instead of returning
                    // early.
                    layoutNativeContainer.isVisible = false
                    isAdLoaded = false
                    isAdLoading = false
                    Log.d("ExtFunctions", "nativeAdError" + loadAdError.message)
                }
            }

            try {
                builder.L0(s3_2(adListener))
            } catch (e: RemoteException) {
                r30.h("Failed to set AdListener.", e)
            }

            var adLoader: p5.d_2
            try {
                adLoader = p5.d_2(activity, builder.c(), z3_2.a)
            } catch (e: RemoteException) {
                r30.e("Failed to build AdLoader.", e)
                adLoader = p5.d_2(activity, a3_2(b3_2()), z3_2.a)
            }

            val requestBuilder = k2_2()
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            val adRequest = l2_2(requestBuilder)

            qk.a(adLoader.b)
            // On the executor path the function returns with isAdLoading still true; only the
            // AdListener callbacks clear it.
            if (am.c.e() as Boolean) {
                if (r_2.d.c.a(qk.R8) as Boolean) {
                    j30.b.execute(s_2(adLoader, adRequest, 0))
                    return
                }
            }
            try {
                adLoader.c.g1(adLoader.a.a(adLoader.b, adRequest))
            } catch (e: RemoteException) {
                r30.e("Failed to load ad.", e)
                // Clearing the flag lets a later call retry after a failed inline send; isAdLoaded
                // stays false.
                isAdLoading = false
            }
        }
    }


    // Utility function to check network connectivity
    @JvmStatic fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // False when there is no active network at all; otherwise true only if it reports both
        // connected and available.
        return activeNetwork != null && activeNetwork.isConnected && activeNetwork.isAvailable
    }

    // Toast utility function
    @JvmStatic fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}
