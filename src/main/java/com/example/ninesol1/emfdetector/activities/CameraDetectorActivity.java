/*
 * Camera screen that builds its view binding lazily and asks for camera permission on resume. When
 * permission is held it starts the CameraX provider, with the ready callback run on the main
 * executor. A countdown timer, restarted on each resume and stopped on pause, reports ticks and
 * its finish, which are moved onto the UI thread. While the screen is shown, background music is
 * turned down to 0.07 and set back to 0.8 on destroy. A denied permission opens one of two
 * dialogs, and the permissionAnswered flag keeps the resume that follows the answer from asking
 * again.
 */
package com.example.ninesol1.emfdetector.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.ViewLookup;

import app.callbacks.AppSettingsDialogListener;
import app.callbacks.CameraCancelDialogListener;
import app.callbacks.CameraFinishDialogListener;
import app.callbacks.CameraPermissionDialogListener;
import app.callbacks.CountdownLogRunnable;
import app.callbacks.KindedClickListener;
import app.callbacks.DelegatingClickListener;
import app.callbacks.MediaCompletionListener;
import app.callbacks.MediaErrorListener;

import app.ghost.CountdownTimer;
import app.ghost.NativeAdHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.common.util.concurrent.ListenableFuture;

import databinding.ActivityCameraBinding;

import java.io.IOException;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import music.BackgroundMusic;

import ui.ActivityTask;

import v1.ActivityResultHandler;
import v1.CameraProviderTask;

public final class CameraDetectorActivity extends BaseActivity implements CountdownTimer.CountdownListener {
    /**
     * Nothing is inflated until getBinding is first called; onCreate makes that call.
     */
    public final Lazy<ActivityCameraBinding> binding$delegate;
    /**
     * True between onStart and onStop.
     */
    public boolean isVisible;
    public SharedPreferences preferences;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches the started state.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Set when an answer to the camera request has been handled; the resume that follows it asks
     * no more.
     */
    public boolean permissionAnswered;

    public CameraDetectorActivity() {
        // Zero-argument function that inflates the layout and binds every required child, or
        // throws.
        final class BindingInitializer extends Lambda<ActivityCameraBinding> implements Function0<ActivityCameraBinding> {
            BindingInitializer() {
                super(0);
            }

            @Override
            public ActivityCameraBinding invoke() {
                // Inflated with no parent and not attached; onCreate later sets this root as the
                // content view.
                View root = CameraDetectorActivity.this.getLayoutInflater().inflate(R.layout.activity_camera, null, false);
                // missingId is moved to each ID just before its lookup, so when a lookup returns
                // null it still holds that ID; if img_dot is missing, for example, the exception
                // names img_dot.
                int missingId = R.id.bottom_view;
                View bottomView = ViewLookup.findChildViewById(root, R.id.bottom_view);
                if (bottomView != null) {
                    missingId = R.id.img;
                    LottieAnimationView img = (LottieAnimationView) ViewLookup.findChildViewById(root, R.id.img);
                    if (img != null) {
                        missingId = R.id.img_capture;
                        ImageView imgCapture = (ImageView) ViewLookup.findChildViewById(root, R.id.img_capture);
                        if (imgCapture != null) {
                            missingId = R.id.img_dot;
                            ImageView imgDot = (ImageView) ViewLookup.findChildViewById(root, R.id.img_dot);
                            if (imgDot != null) {
                                missingId = R.id.img_left_bottom;
                                ImageView imgLeftBottom = (ImageView) ViewLookup.findChildViewById(root, R.id.img_left_bottom);
                                if (imgLeftBottom != null) {
                                    missingId = R.id.img_right_bottom;
                                    ImageView imgRightBottom = (ImageView) ViewLookup.findChildViewById(root, R.id.img_right_bottom);
                                    if (imgRightBottom != null) {
                                        missingId = R.id.img_view_ghost;
                                        ImageView imgViewGhost = (ImageView) ViewLookup.findChildViewById(root, R.id.img_view_ghost);
                                        if (imgViewGhost != null) {
                                            missingId = R.id.layout_capture;
                                            RelativeLayout layoutCapture = (RelativeLayout) ViewLookup.findChildViewById(root, R.id.layout_capture);
                                            if (layoutCapture != null) {
                                                missingId = R.id.layout_circle;
                                                RelativeLayout layoutCircle = (RelativeLayout) ViewLookup.findChildViewById(root, R.id.layout_circle);
                                                if (layoutCircle != null) {
                                                    missingId = R.id.layoutNativeContainer;
                                                    FrameLayout layoutNativeContainer = (FrameLayout) ViewLookup.findChildViewById(root, R.id.layoutNativeContainer);
                                                    if (layoutNativeContainer != null) {
                                                        missingId = R.id.layout_top;
                                                        ConstraintLayout layoutTop = (ConstraintLayout) ViewLookup.findChildViewById(root, R.id.layout_top);
                                                        if (layoutTop != null) {
                                                            missingId = R.id.lottie_bars;
                                                            LottieAnimationView lottieBars = (LottieAnimationView) ViewLookup.findChildViewById(root, R.id.lottie_bars);
                                                            if (lottieBars != null) {
                                                                missingId = R.id.next;
                                                                Button next = (Button) ViewLookup.findChildViewById(root, R.id.next);
                                                                if (next != null) {
                                                                    missingId = R.id.shimmer_view_container;
                                                                    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewLookup.findChildViewById(root, R.id.shimmer_view_container);
                                                                    if (shimmerViewContainer != null) {
                                                                        missingId = R.id.tv_abort;
                                                                        TextView tvAbort = (TextView) ViewLookup.findChildViewById(root, R.id.tv_abort);
                                                                        if (tvAbort != null) {
                                                                            missingId = R.id.viewFinder;
                                                                            PreviewView viewFinder = (PreviewView) ViewLookup.findChildViewById(root, R.id.viewFinder);
                                                                            if (viewFinder != null) {
                                                                                // Reached only when all sixteen child views were
                                                                                // found; the root itself must be a ConstraintLayout
                                                                                // or the cast fails.
                                                                                return new ActivityCameraBinding((ConstraintLayout) root,
                                                                                        bottomView, img, imgCapture, imgDot, imgLeftBottom,
                                                                                        imgRightBottom, imgViewGhost, layoutCapture, layoutCircle,
                                                                                        layoutNativeContainer, layoutTop, lottieBars, next,
                                                                                        shimmerViewContainer, tvAbort, viewFinder);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Turns the integer ID into its resource name for the message.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        binding$delegate = LazyKt.lazy(new BindingInitializer());
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this));
    }

    public final ActivityCameraBinding getBinding() {
        return this.binding$delegate.getValue();
    }

    /**
     * Static, so the captured image outlives this activity instance and is replaced on each
     * capture.
     */
    public static Bitmap capturedBitmap;
    /**
     * This activity is passed as the listener, so onTick and onFinish below receive the timer's
     * events.
     */
    public CountdownTimer detectionTimer = new CountdownTimer(0L, 5L, this, 0L, 8);

    /**
     * Each call makes its own player and returns it already started, or returns null if the raw
     * resource cannot be read or prepared.
     */
    public final MediaPlayer playRawSound(int resId) {
        MediaPlayer mediaPlayer = new MediaPlayer();

        mediaPlayer.setAudioAttributes(new android.media.AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        // Shared listeners are used, so the same instances serve every player made here.
        mediaPlayer.setOnCompletionListener(MediaCompletionListener.instance);
        mediaPlayer.setOnErrorListener(MediaErrorListener.instance);
        try {
            AssetFileDescriptor afd = this.getResources().openRawResourceFd(resId);
            try {
                // The descriptor is closed in finally whether or not setDataSource throws.
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }

            mediaPlayer.setVolume(0.9f, 0.9f);
            // prepare is synchronous, so start on the next line only runs on a ready player.
            mediaPlayer.prepare();
            mediaPlayer.start();
            return mediaPlayer;
        } catch (IOException e) {
            // On failure the player is reset and released before returning null, so no half-set-up
            // player is left open.
            mediaPlayer.reset();
            mediaPlayer.release();
            return null;
        }
    }

    @Override
    public void onTick(String time) {
        // The time string is not used; runOnUiThread runs the task at once if already on the UI
        // thread and otherwise posts it there.
        this.runOnUiThread(new CountdownLogRunnable(this));
    }

    @Override
    public void onFinish() {
        this.runOnUiThread(new ActivityTask(this, 2));
    }

    public final void startCamera() {
        // 3 % 3 is 0, so each call shows the held interstitial whenever one is available.
        showInterstitialAd(3);
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        Runnable listener = new CameraProviderTask(cameraProviderFuture, this, 1);
        Executor executor = ContextCompat.getMainExecutor(this);
        // The listener runs on the main thread once the provider future completes, so the provider
        // is never used before it is ready.
        cameraProviderFuture.addListener(listener, executor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call inflates the layout here, and the content view must be set
        // before the findViewById calls below.
        this.setContentView(this.getBinding().rootView);

        // These lookups find the same views the binding already holds, now through the content
        // view.
        View view = this.findViewById(R.id.shimmer_view_container);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view;
        view = this.findViewById(R.id.layoutNativeContainer);
        FrameLayout nativeContainer = (FrameLayout) view;
        view = this.findViewById(R.id.next);
        NativeAdHelper.loadNativeCreateQR(this, shimmerLayout, nativeContainer, (Button) view);
        this.getBinding().layoutTop.setOnClickListener(new KindedClickListener(this, 0));
        this.getBinding().img.setOnClickListener(new DelegatingClickListener(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaPlayer player = BackgroundMusic.player;
        // Returns the volume that onResume lowered to 0.07, but only if music is still playing.
        if (player != null && player.isPlaying()) {
            BackgroundMusic.player.setVolume(0.8F, 0.8F);
        } else {
            Log.e("TAG", "setVolumeHigh: ");
        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.isVisible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.isVisible = false;
    }

    @Override
    public void onPause() {
        CountdownTimer timer = this.detectionTimer;
        // Removing the pending tick task stops the countdown while paused; onResume starts it
        // again.
        timer.handler.removeCallbacks(timer.tickTask);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown first, and then the back press goes on to the dispatcher.
        this.showInterstitialAd(3);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request made in onResume. An empty result, as with an interrupted
        // request, is ignored, so the flag stays false and the next resume asks again.
        if (requestCode == 0 && grantResults.length != 0) {
            permissionAnswered = true;
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.startCamera();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                AlertDialog dialog;
                // True means the user denied but can still be asked, so the dialog offers to ask
                // again. Otherwise the dialog points to the app settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("To continue use this app feature please allow Permission Request to use the Camera.");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Yes", new CameraPermissionDialogListener(this));
                    builder.setNegativeButton("No", new CameraFinishDialogListener(this));
                    builder.setTitle("Permission Request");
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setCancelable(false);
                    dialog = builder.create();
                    dialog.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Permission Denied");
                    builder.setMessage("Please enable Permission From Setting To continue our services");
                    builder.setPositiveButton("open settings", new AppSettingsDialogListener(this));
                    builder.setNegativeButton("cancel\t\t", new CameraCancelDialogListener(this));
                    builder.setCancelable(false);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    dialog = builder.create();
                    dialog.show();
                }
                // -1 and -2 are the positive and negative button IDs; getButton is called only
                // after show because the buttons do not exist before then.
                dialog.getButton(-1).setTextColor(getColor(R.color.colorPrimary));
                dialog.getButton(-2).setTextColor(getColor(R.color.ratingUnselected));
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs again on every resume, except the one right after an answer to the
        // request: onRequestPermissionsResult has handled it.
        boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        if (permissionAnswered) {
            permissionAnswered = false;
        } else if (!granted) {
            // Request code 0 is the value onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 0);
        } else {
            // With permission already held, the camera is started again on every resume, and each
            // start also goes through the interstitial check.
            this.startCamera();
        }
        // Any exception while changing the volume is swallowed, so the resume goes on regardless.
        try {
            MediaPlayer player = BackgroundMusic.player;
            if (player != null && player.isPlaying()) {
                // The music is turned down to 0.07 while this screen is in front.
                BackgroundMusic.player.setVolume(0.07F, 0.07F);
            } else {
                Log.e("TAG", "setVolumeHigh: ");
            }
        } catch (Exception e) {
        }

        // These views are hidden on every resume.
        this.getBinding().imgRightBottom.setVisibility(View.GONE);
        this.getBinding().imgCapture.setVisibility(View.GONE);
        // The countdown is started again on every resume, matching the tick removal in onPause.
        CountdownTimer.restart(this.detectionTimer, false, 1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are reapplied each time focus returns, for example after a dialog.
        if (hasFocus) {
            // Immersive sticky full-screen flags
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }
}
