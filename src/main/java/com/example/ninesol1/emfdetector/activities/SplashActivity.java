/*
 * Runs the launch screen. onCreate shows the lazily inflated layout and observes the view model's
 * settings. It then starts a remote config fetch followed by activation and loads a native ad when
 * remote settings and the network allow it. After that it restores first-login state from shared
 * preferences, requests a messaging token and wires the continue and privacy-policy taps. The ad
 * callbacks reveal the continue panel through showContent, but only when canNavigate is true. The
 * no-ad path hides the ad views instead and posts SplashDelayRunnable after two seconds. The
 * binding, the view model and the bottom-up animation are each built once, on first use, through
 * kotlin.Lazy.
 */
package com.example.ninesol1.emfdetector.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.AboutOrPrivacyClickListener;
import app.callbacks.LogStateCallback;
import app.callbacks.MainOrSplashClickListener;
import app.callbacks.SplashSettingsCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.example.ninesol1.emfdetector.firebase.TokenCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TokenFetchRunnable;

import databinding.ActivitySplashBinding;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.concurrent.DirectExecutor;

import java.util.HashMap;

import kotlin.Unit;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import runnables.SplashDelayRunnable;

import splash.SplashFetchListener;
import splash.SplashViewModel;

import tasks.RemoteConfigTaskListener;

import app.ghost.NativeAdHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchContinuation;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import app.ads.ViewLookup;

public final class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new SplashBindingInflater());
    public final kotlin.Lazy bottomUpAnimation = kotlin.LazyKt.lazy(new BottomUpAnimationLoader());
    /**
     * NONE takes no lock, so the view model may only be read from one thread; onCreate reads it on
     * the main thread.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new SplashViewModelLookup(this,
            null, null));

    public InterstitialAd adConsentHelper;
    /**
     * Milliseconds that navigateAfterDelay waits. It stays 0 until onCreate sets 2000 on the no-ad
     * path.
     */
    public long delayMillis;
    /**
     * Starts true and is overwritten in onCreate from the "first_login" preference.
     */
    public boolean isFirstLogin = true;
    /**
     * Read by OnAdLoaded and OnAdFailed. While it is false, which is its default, neither callback
     * calls showContent.
     */
    public boolean canNavigate;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().root);
        final LiveData settings =
                this.getViewModel().settings;
        // The settings observer is bound to this activity's lifecycle, so it receives updates only
        // while the activity is started.
        settings.observe(this, new LogStateCallback(new SplashSettingsCallback(SplashActivity.this)));

        // Fetch and activate the remote config values
        SplashViewModel splashViewModel = this.getViewModel();
        FirebaseRemoteConfig remoteConfig = splashViewModel.remoteConfigRepository.remoteConfig;
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // The minimum interval comes from the handler's stored fetch metadata, falling back to the
        // library default when none is saved. It is passed to the fetch continuation as the
        // throttle interval.
        long minimumFetchInterval = fetchHandler.frcMetadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // The handler's header map is copied, so adding the fetch-type header affects only this
        // request and leaves the shared map unchanged.
        HashMap customHeaders = new HashMap<>(fetchHandler.customHttpHeaders);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // Runs after the cached configs load. On success the result is mapped to null and
        // activation runs on the remote config executor. The completion listener is scoped to this
        // activity, while the failure listener goes to the view model.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new ConfigFetchContinuation(fetchHandler, minimumFetchInterval, customHeaders))
                .onSuccessTask(DirectExecutor.INSTANCE, unused -> Tasks.forResult(null))
                .onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig))
                .addOnCompleteListener(this, new SplashFetchListener(splashViewModel, this))
                .addOnFailureListener(new RemoteConfigTaskListener(splashViewModel));

        Log.e("!!!TAG", "initAds: ");

        // The ad path is taken only when the remote splash native ad setting equals 1 and a
        // network is available. Otherwise the ad views are hidden and navigation is scheduled
        // directly.
        if (this.getViewModel().getRemoteSettings(this).getSplashNativeAd().getValue() == 1
                && NativeAdHelper.isNetworkAvailable(SplashActivity.this)) {
            final ShimmerFrameLayout shimmerViewContainer = this.getBinding().shimmerViewContainer;
            final FrameLayout layoutNativeContainer = this.getBinding().layoutNativeContainer;
            final OnAdLoaded onAdLoaded = new OnAdLoaded();
            final OnAdFailed onAdFailed = new OnAdFailed();
            final String string = this.getString(R.string.splash_native);
            NativeAdHelper.loadNativeAd(SplashActivity.this, shimmerViewContainer, layoutNativeContainer
                    , onAdLoaded, onAdFailed,
                    string);
        } else {
            this.getBinding().layoutNativeContainer.setVisibility(View.INVISIBLE);
            this.getBinding().shimmerViewContainer.stopShimmer();
            this.getBinding().shimmerViewContainer.setVisibility(View.GONE);
            // On this path the delay is 2000 ms, so SplashDelayRunnable runs about two seconds
            // after onCreate posts it.
            this.delayMillis = 2000L;
            this.navigateAfterDelay();
        }

        final SharedPreferences sharedPreferences =
                getSharedPreferences("GhostDetector", Context.MODE_PRIVATE);
        prefs = sharedPreferences;
        // A missing key reads as true, so an install with no stored value counts as a first login.
        isFirstLogin = sharedPreferences.getBoolean("first_login", true);
        // Returning users see the terms checkbox already checked, and the layout_is_checked row is
        // hidden for them.
        this.getBinding().checkboxTermCondition.setChecked(!isFirstLogin);
        if (!isFirstLogin) {
            this.getBinding().layoutIsChecked.setVisibility(View.GONE);
        }

        // Request the messaging token
        FirebaseMessaging instance;
        // The FirebaseMessaging instance for the default app is obtained while holding the class
        // lock.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        FirebaseInstanceIdInternal instanceId = instance.iid;
        Task task;
        // If an instance-id component is present, its token task is used. Otherwise
        // TokenFetchRunnable runs on the messaging init executor and completes the
        // TaskCompletionSource, whose task stands in the same place.
        if (instanceId != null) {
            task = instanceId.getTokenTask();
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            instance.initExecutor.execute(new TokenFetchRunnable(instance, taskCompletionSource));
            task = taskCompletionSource.getTask();
        }
        // Either way, the token result goes to the shared TokenCompleteListener instance.
        task.addOnCompleteListener(TokenCompleteListener.INSTANCE);

        this.getBinding().btnContinue.setOnClickListener(new MainOrSplashClickListener(SplashActivity.this, 1));
        this.getBinding().tvPrivacyPolicy.setOnClickListener(new AboutOrPrivacyClickListener(this, 1));
    }

    /**
     * Function0 that inflates activity_splash through the activity's own layout inflater and
     * returns an ActivitySplashBinding only if every required child view is found.
     */
    private final class SplashBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            final LayoutInflater layoutInflater = SplashActivity.this.getLayoutInflater();
            final View inflate = layoutInflater.inflate(
                    R.layout
                            .activity_splash, null, false);

            // id follows the lookup in progress. For example, if progress_bar is absent, the
            // exception message ends with progress_bar's resource name.
            int id = R.id.btn_continue;
            final AppCompatButton appCompatButton = (AppCompatButton) ViewLookup.findChildViewById(inflate, R.id.btn_continue);
            if (appCompatButton != null) {

                id = R.id.checkbox_term_condition;
                final AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewLookup.findChildViewById(inflate, R.id.checkbox_term_condition);
                if (appCompatCheckBox != null) {

                    id = R.id.layout_continue;
                    final RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildViewById(inflate, R.id.layout_continue);
                    if (relativeLayout != null) {

                        id = R.id.layout_is_checked;
                        final LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(inflate, R.id.layout_is_checked);
                        if (linearLayout != null) {

                            id = R.id.layoutNativeContainer;
                            final FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(inflate, R.id.layoutNativeContainer);
                            if (frameLayout != null) {

                                id = R.id.progress_bar;
                                final ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(inflate, R.id.progress_bar);
                                if (progressBar != null) {

                                    id = R.id.shimmer_view_container;
                                    final ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewLookup.findChildViewById(inflate, R.id.shimmer_view_container);
                                    if (shimmerFrameLayout != null) {

                                        id = R.id.title;
                                        final ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.title);
                                        if (imageView != null) {

                                            id = R.id.tv_privacy_policy;
                                            final TextView textView = (TextView) ViewLookup.findChildViewById(inflate, R.id.tv_privacy_policy);
                                            if (textView != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // splash layout's top element must be one.
                                                return new ActivitySplashBinding(
                                                        (ConstraintLayout) inflate,
                                                        appCompatButton, appCompatCheckBox,
                                                        relativeLayout, linearLayout, frameLayout, progressBar, shimmerFrameLayout,
                                                        imageView, textView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }

        SplashBindingInflater() {
            super(0);
        }
    }

    /**
     * Success callback given to NativeAdHelper.loadNativeAd. When canNavigate is false it returns
     * Unit without touching any view.
     */
    private final class OnAdLoaded extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            SplashActivity activity = SplashActivity.this;
            if (activity.canNavigate) {
                activity.getBinding().shimmerViewContainer.stopShimmer();
                SplashActivity.this.getBinding().shimmerViewContainer.setVisibility(View.GONE);
                SplashActivity.this.showContent();
            }
            return Unit.INSTANCE;
        }

        OnAdLoaded() {
            super(0);
        }
    }

    /**
     * Failure callback given to loadNativeAd. It always hides the ad container and shimmer, and it
     * reveals the continue panel only when canNavigate is true.
     */
    private final class OnAdFailed extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            SplashActivity.this.getBinding().layoutNativeContainer.setVisibility(View.INVISIBLE);
            SplashActivity.this.getBinding().shimmerViewContainer.stopShimmer();
            SplashActivity.this.getBinding().shimmerViewContainer.setVisibility(View.GONE);
            SplashActivity activity = SplashActivity.this;
            if (activity.canNavigate) {
                activity.showContent();
            }
            return Unit.INSTANCE;
        }

        OnAdFailed() {
            super(0);
        }
    }

    /**
     * Hides the progress bar, stops the shimmer and shows the continue panel, animating it in only
     * on its first reveal.
     */
    public final void showContent() {
        this.getBinding().progressBar.setVisibility(View.INVISIBLE);

        this.getBinding().shimmerViewContainer.stopShimmer();
        // The bottom-up animation plays only while the panel is not yet visible, so a repeated
        // call does not replay it.
        if (this.getBinding().layoutContinue.getVisibility() != View.VISIBLE) {
            final RelativeLayout layoutContinue =
                    this.getBinding().layoutContinue;
            final Object value = this.bottomUpAnimation.getValue();
            // If the animation failed to load, this throws instead of passing null to
            // startAnimation.
            Intrinsics.checkNotNullExpressionValue(value, "<get-bottomUp>(...)");
            layoutContinue.startAnimation((Animation) value);
        }
        this.getBinding().layoutContinue.setVisibility(View.VISIBLE);
    }

    /**
     * Posting to a Handler on the main looper makes SplashDelayRunnable run on the UI thread,
     * delayMillis after the call; with 2000 that is about two seconds later.
     */
    public final void navigateAfterDelay() {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new SplashDelayRunnable(this, 1), this.delayMillis);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final ActivitySplashBinding getBinding() {
        return (ActivitySplashBinding) this.binding.getValue();
    }

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) this.viewModel.getValue();
    }

    /**
     * Loads R.anim.bottom_up once. showContent reuses the cached Animation on every call.
     */
    private final class BottomUpAnimationLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            return AnimationUtils.loadAnimation(SplashActivity.this, R.anim.bottom_up);
        }

        BottomUpAnimationLoader() {
            super(0);
        }
    }
}
