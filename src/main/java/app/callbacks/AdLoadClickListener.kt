/*
 * Handles a tap that may show an interstitial ad before the ghost screen continues. Repeated taps
 * are debounced, then connectivity is checked. A non-cancelable loading dialog is shown, and a
 * load starts only when a remote setting allows it. Whenever no load starts, the activity's
 * AdCallback gets false right away; otherwise the dialog and callback are handed on to
 * InterstitialLoadCallback.
 */
package app.callbacks

import ads.InterstitialLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import android.view.View
import com.example.ninesol1.emfdetector.activities.ViewGhostActivity
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.SplashViewModel

class AdLoadClickListener(@JvmField val activity: ViewGhostActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A tap within 1500 ms of the last accepted one is dropped. For example, with the last
        // accept at 10,000 ms, a tap at 11,200 ms gives 1,200 and is ignored; only accepted taps
        // update lastClickTime.
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 1500) return
        activity.lastClickTime = SystemClock.elapsedRealtime()

        val splashViewModel: SplashViewModel by activity.viewModel()
        val adCallback = ViewGhostActivity.AdCallback(activity)

        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On M and later, only an active network with Wi-Fi or cellular transport counts as
        // internet. Older versions just ask whether the active network is connected.
        val hasInternet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = if (network != null) connectivityManager.getNetworkCapabilities(network) else null
            capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo?.isConnected == true
        }

        // This is checked before the dialog is created, so no dialog is built for an offline or
        // destroyed activity.
        if (!hasInternet || activity.isDestroyed) {
            adCallback(false)
            return
        }

        val loadingDialog = Dialog(activity)
        try {
            loadingDialog.setContentView(R.layout.loading_ad)
            val window = loadingDialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            loadingDialog.setCancelable(false)
            loadingDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The ad is loaded only when this setting equals exactly 1. Any other value starts no
        // load: the dialog closes and the callback gets false at once.
        if (splashViewModel.getRemoteSettings(activity).dashboardInterstitialAd.value == 1) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                activity.getString(R.string.dashboard_interistitial),
                adRequest,
                InterstitialLoadCallback(loadingDialog, adCallback, activity)
            )
        } else {
            loadingDialog.dismiss()
            adCallback(false)
        }
    }
}
