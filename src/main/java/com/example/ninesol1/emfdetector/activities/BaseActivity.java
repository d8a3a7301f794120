/*
 * Common base for the app's screens: it plays or stops background music around resume and pause,
 * and it shows an interstitial on every third counter value. It also runs a bounce animation and
 * checks storage permissions. Each onCreate builds a fresh MeasurementSettings and stores it in a
 * static field shared by all subclasses, and playBackgroundMusic reads the music switch from it.
 * Two instance flags, musicOnResume and stopMusicOnPause, let a subclass skip the music step of
 * the next resume or pause once; both are reset to true right after use.
 */
package com.example.ninesol1.emfdetector.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callbacks.DampedCosineInterpolator;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import interstitial.AdHolder;
import interstitial.InterstitialContentCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import music.BackgroundMusic;
import music.BackgroundMusicTask;

import settings.MeasurementSettings;

public class BaseActivity extends AppCompatActivity {

    /**
     * Set false by a subclass to skip music on the next resume only; onResume puts it back to
     * true.
     */
    public boolean musicOnResume = true;
    /**
     * Static, so its value is kept across screens for the whole process.
     */
    public static int adCounter = 1;

    public final void playBackgroundMusic() {
   /*
   Check if music is set to true by the user, and play background music if it's the case
   */
        if (settings.sharedPreferences.getBoolean("music", true)) {
            // Every call creates its own single-thread executor for the task; it ends once the task
            // has run.
            ExecutorService ex = Executors.newSingleThreadExecutor();
            // The task runs off the main thread, so starting music does not block the resume.
            ex.execute(new BackgroundMusicTask(this, 1));
            // shutdown lets the queued task finish and stops the executor from taking any more
            // work.
            ex.shutdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

   /*
   Stop background music when the activity pauses
   */
        try {
            // One-shot switch: a subclass clears it to keep music playing through the next pause,
            // and the line below restores it.
            if (stopMusicOnPause) {
                BackgroundMusic.stopMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopMusicOnPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (musicOnResume) {
            playBackgroundMusic();
        }
        musicOnResume = true;
    }

    /**
     * Static and replaced by every onCreate, so every activity reads the settings object built by
     * the most recently created one.
     */
    public static MeasurementSettings settings;
    public boolean stopMusicOnPause = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new MeasurementSettings(this);

    }

    public final void showInterstitialAd(int counterValue) {
        // Only multiples of 3 show an ad: 3 and 6 do, 4 does not, and 0 also passes because 0 % 3
        // is 0.
        if ((counterValue % 3 == 0)) {
            InterstitialAd interstitialAd = AdHolder.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
                // The shared holder is read again right before showing, and the show happens only
                // if it is still non-null.
                InterstitialAd showingInterstitialAd = AdHolder.interstitialAd;
                if (showingInterstitialAd != null) {
                    showingInterstitialAd.show(this);
                }
            } else {
                Log.d("AdsFile", "showAdmobInterstitial: frontAdmobInter is null");
            }
        }
    }

    public final void animateView(ImageView img_view) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        DampedCosineInterpolator interpolator = DampedCosineInterpolator.instance;
        // The bounce resource is stretched to 1000 ms and eased by the shared damped-cosine
        // interpolator.
        myAnim.setDuration(1000);
        myAnim.setInterpolator(interpolator);
        img_view.startAnimation(myAnim);
    }

    public final boolean checkStoragePermission() {

        // Both permissions must be granted.
        boolean result = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        if (!result) {
            String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            // The answer arrives in onRequestPermissionsResult with request code 137.
            ActivityCompat.requestPermissions(this, permissions, 137);
        }

        // The result reflects the state before the request, so the caller gets false even if the
        // user grants in the dialog just shown.
        return result;
    }
}
