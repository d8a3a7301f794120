/*
 * Loads an app-open ad and shows it when the whole app process comes back to the foreground. The
 * constructor registers for per-activity callbacks, which keep currentActivity on the activity
 * most recently started or resumed. It also registers for process lifecycle events, which drive
 * onStart. fetchAd sends a request only when no fresh ad is held and an activity is known, and the
 * load callback records the ad and its load time. onStart shows the held ad if it is under four
 * hours old and nothing else is showing, and otherwise asks for a new one.
 */
package com.example.ninesol1.emfdetector;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import appopen.AppOpenAdCallback;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads and shows app open ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Static, so every instance reads the same flag; onStart refuses to show while it is true, and
     * nothing in this class sets it.
     */
    public static boolean isShowingAd = false;
    public final Application application;
    /**
     * Wall-clock milliseconds of the last successful load; it stays 0 until an ad arrives.
     */
    public long loadTime = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // No activity has started yet at this point, so currentActivity is null and this first
        // call only logs; the first real request comes from a later onStart.
        fetchAd();

    }

    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }
        // The log line runs even when the null check below stops the request from being sent.
        Log.e("AppOpenManager", "fetchAd: Send Load Request");
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        AppOpenManager.this.appOpenAd = appOpenAd;

                        // Stamped when the ad arrives, not when it was requested, so the four-hour
                        // window starts here.
                        loadTime = (new Date()).getTime();
                        Log.e("AppOpenManager", "onAdLoaded: ");

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves any earlier ad in place; nothing retries until the
                        // next onStart calls fetchAd.
                        Log.e("AppOpenManager", "onAdFailedToLoad: ");

                    }
                };

        // A request goes out only while some activity is tracked.
        if (currentActivity != null) {
            try {
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(
                        application, application.getResources().getString(R.string.app_open_ad), request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Check if an ad is loaded and was loaded less than four hours ago.
     */
    public boolean isAdAvailable() {
        // Both parts are needed: a null ad is never available, and a held ad older than four hours
        // counts as absent, so fetchAd replaces it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms; an ad loaded 3 h 59 min ago
        // passes, and one loaded exactly 4 h ago fails because the test is strict.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
            // Skipping the ad SDK's own AdActivity stops an ad from opening over itself when the
            // ad screen is what brought the app forward.
            if (currentActivity != null && !(currentActivity instanceof AdActivity)) {
                // When the ad cannot be shown, this start is used to prefetch one for the next
                // start.
                if (AppOpenManager.this.isShowingAd || !isAdAvailable()) {
                    Log.d("AppOpenManager", "Can not show ad.");
                    fetchAd();

                } else {
                    Log.d("AppOpenManager", "Will show ad.");
                    AppOpenAdCallback fullScreenContentCallback =
                            new AppOpenAdCallback(this) ;
                    // The callback is attached before show so it receives every full-screen event
                    // of this ad.
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    appOpenAd.show(currentActivity);

                }
            }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even if another one is current, so starts
        // find null until some activity starts or resumes again.
        currentActivity = null;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed set the reference, so it follows the activity in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
