/*
 * Builds the dashboard screen. It sets up the shared update manager and starts an update check,
 * then loads app-open, interstitial and native ads according to remote settings. On first launch
 * it schedules a repeating daily notification alarm, and it wires each dashboard tile to its click
 * listener. The update check's success result goes to a separate lambda object. When the update
 * flow returns its result, the install listener is registered on the update manager, and onDestroy
 * removes it again. Remote settings come from the splash view model, which is resolved on the
 * first read of config.
 */
package com.example.ninesol1.emfdetector.activities

import adapters.StoryCategoryAdapter
import ads.InterstitialAdLoader
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.callbacks.AboutOrPrivacyClickListener
import app.callbacks.ActivityNavClickListener
import app.callbacks.EMFDetectorClickListener
import app.callbacks.InstallStateUpdateListener
import app.callbacks.MainActivityLambda
import app.callbacks.MainOrSplashClickListener
import app.callbacks.PremiumClickListener
import app.callbacks.RateUsOrCloseClickListener
import app.callbacks.ScaryMusicClickListener
import app.callbacks.ScaryStoriesClickListener
import app.callbacks.SettingsClickListener
import callbacks.ShareAppClickListener
import com.example.ninesol1.emfdetector.AppOpenManager
import com.example.ninesol1.emfdetector.revievers.DailyNotificationReciever
import com.facebook.shimmer.ShimmerFrameLayout
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R
import databinding.DetectorBinding
import java.util.Calendar
import java.util.GregorianCalendar
import logging.AdLog
import modules.ContextModule
import settings.NotificationPrefs
import tasks.SuccessListenerAdapter
import update.PermissionHelper
import update.UpdateComponent
import update.UpdateManagerFactory
import app.ghost.NativeAdHelper
import splash.SplashViewModel

class MainActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var updateManager: PermissionHelper? = null
    @JvmField
    var updateDialogBinding: DetectorBinding? = null
    @JvmField
    var updateDialog: Dialog? = null
    lateinit var prefs: NotificationPrefs
    var shimmerContainer : ShimmerFrameLayout? = null
    var nativeAdContainer : FrameLayout? = null
    /**
     * Time in milliseconds of the last back press that only showed the toast. It starts at 0, so
     * the first press never exits.
     */
    var lastBackPressTime: Long = 0
    /** Follows the update download; on the shared update manager from the flow's result until onDestroy. */
    val installListener = InstallStateUpdateListener(this)

    /**
     * Built on the first read of config, with no thread synchronization (NONE mode).
     */
    val configLazy = lazy(LazyThreadSafetyMode.NONE, ConfigResolver(this))
    val config : SplashViewModel get() = configLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        shimmerContainer = findViewById(R.id.shimmer_view_container)
        nativeAdContainer = findViewById(R.id.layoutNativeContainer)
        // ✅ Initialize Update Manager
        // the update component is created once and shared
        val updateComponent = synchronized(UpdateManagerFactory::class.java) {
            if (UpdateManagerFactory.component == null) {
                UpdateManagerFactory.component = UpdateComponent(ContextModule(applicationContext ?: this, 14))
            }
            UpdateManagerFactory.component
        }
        // The cast throws ClassCastException if the provider hands back another type.
        updateManager = updateComponent.managerProvider.get() as PermissionHelper
        updateDialogBinding = DetectorBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        // Not cancelable, so the back key and outside taps cannot dismiss the update dialog.
        dialog.setCancelable(false)
        updateDialog = dialog
        updateDialogBinding?.let {
            dialog.setContentView(it.root)
        }


        // ✅ Check and Start Update
        checkForUpdate()


        // Each remote flag turns its feature on only when its value is exactly 1; any other value
        // leaves the feature off.
        if (config.getRemoteSettings(this).appOpenAd.value == 1 ) {
            AppOpenManager(this.application)
        }
        val sharedPreferences = getSharedPreferences("EMFDetector", MODE_PRIVATE)
        sharedPreferences.edit().apply( )
        prefs = NotificationPrefs(this)
        if (config.getRemoteSettings(this).dashboardInterstitialAd.value == 1 ) {

            InterstitialAdLoader.load(this)
        }

        if(config.getRemoteSettings(this).dashboardNative.value == 1 ){
            // Both callbacks stop and hide the shimmer placeholder; only the second one also hides
            // the ad container.
            NativeAdHelper.loadNativeAd(this, findViewById(R.id.shimmer_view_container), findViewById(R.id.layoutNativeContainer), {shimmerContainer?.stopShimmer()
                shimmerContainer?.setVisibility(View.GONE)},
                {shimmerContainer?.stopShimmer()
                    shimmerContainer?.setVisibility(View.GONE)
                        nativeAdContainer?.setVisibility(View.GONE)}
            , getString(R.string.dashboard_native))
        }
        else{
            // With the native ad turned off, the placeholder and the container are hidden at once,
            // without any load.
            shimmerContainer?.stopShimmer()
            shimmerContainer?.setVisibility(View.GONE)
            nativeAdContainer?.setVisibility(View.GONE)
        }


        // Builds today's date at 19:00:00 local time. If the app starts at 21:30, this time has
        // already passed, and AlarmManager fires a past trigger time right away.
        val calendarWeek = GregorianCalendar()
        calendarWeek.setTimeInMillis(System.currentTimeMillis())
        calendarWeek.set(Calendar.HOUR_OF_DAY, 19)
        calendarWeek.set(Calendar.MINUTE, 0)
        calendarWeek.set(Calendar.SECOND, 0)
        // Only the presence of the key gates scheduling, not its value. The alarm is therefore set
        // only on a launch where the key was never written, even if it was later stored as false.
        if (!prefs.sharedPreferences.contains("weekly_notification_state")) {
            val recieverWeek =
                Intent(this, DailyNotificationReciever::class.java)
            val pendingRecieverWeek = PendingIntent.getBroadcast(
                this, 0, recieverWeek,
                PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager =
                this.getSystemService(ALARM_SERVICE) as AlarmManager
            // The interval of 86400000 ms is 24 hours, so the alarm repeats daily. RTC_WAKEUP
            // wakes the device for it.
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendarWeek.getTimeInMillis(),
                86400000L,
                pendingRecieverWeek
            )
            prefs.setWeeklyNotificationState(true)
        }


        findViewById<View>(R.id.emf).setOnClickListener(EMFDetectorClickListener(this))
        findViewById<View>(R.id.share_app).setOnClickListener(ShareAppClickListener(this))
        findViewById<View>(R.id.setting).setOnClickListener(SettingsClickListener(this))
        findViewById<View>(R.id.help).setOnClickListener(MainOrSplashClickListener(this, 0))
        findViewById<View>(R.id.about_app).setOnClickListener(AboutOrPrivacyClickListener(this, 0))
        findViewById<View>(R.id.camera_detector).setOnClickListener(ActivityNavClickListener(this, 1))
        // The premium icon is hidden, so its listener only fires if something makes the icon
        // visible again.
        findViewById<View>(R.id.img_premium).visibility = View.GONE
        findViewById<View>(R.id.img_premium).setOnClickListener(PremiumClickListener(this))
        findViewById<View>(R.id.scary_stories).setOnClickListener(ScaryStoriesClickListener(this))
        findViewById<View>(R.id.scary_music).setOnClickListener(ScaryMusicClickListener(this))
        findViewById<View>(R.id.index_rate_us).setOnClickListener(RateUsOrCloseClickListener(this, 0))


    }
    private fun checkForUpdate() {
        // The lookup is asynchronous and only a success listener is added, so a failed lookup
        // produces no callback here.
        val appUpdateInfoTask = updateManager?.getUpdateInfo()
        appUpdateInfoTask?.addSuccessListener(SuccessListenerAdapter(MainActivityLambda(this)))
    }


    override fun onStart() {
        super.onStart()


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code of the update flow
        if (requestCode == 101) {
            // A failed or cancelled result is only logged; the listener registration below happens
            // either way.
            if (resultCode != RESULT_OK) {
                // handle failed update
                AdLog.instance.log("Update flow failed! Result code: $resultCode")
            }
            // The screen's one listener, registered once however many results come back.
            val listener = installListener
            updateManager?.unregisterListener(listener)
            updateManager?.registerListener(listener)


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener that onActivityResult registered, so the manager stops holding this
        // activity once it is destroyed.
        updateManager?.unregisterListener(installListener)
    }

    override fun onBackPressed() {
        // A second press within 2000 ms exits. For example, a press at t=10000 shows the toast and
        // stores 10000; a press at 11500 exits, since 12000 > 11500, while a press at 12500 shows
        // the toast again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            NativeAdHelper.showToast(this, "Tap again to exit")
            lastBackPressTime = System.currentTimeMillis()
        }
    }
}
