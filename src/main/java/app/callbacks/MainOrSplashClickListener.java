/*
 * One click handler serves two screens, and kind chooses between them. Kind 0 opens help from the
 * main activity, requests an interstitial and clears two music flags. Any other kind is the splash
 * continue button. It requires the terms checkbox to be ticked, records that the first launch is
 * over, and then either shows the interstitial ad already loaded or goes straight to the main
 * screen. The host is cast in each branch, so kind must match the activity given.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.HelpActivity;
import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.example.ninesol1.emfdetector.activities.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ghost.NativeAdHelper;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainOrSplashClickListener implements View.OnClickListener {

    public final int kind;
    public final Object host;

    public MainOrSplashClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) host;
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, HelpActivity.class));
                mainActivity.showInterstitialAd(3);
                mainActivity.musicOnResume = false;
                mainActivity.stopMusicOnPause = false;
                return;
            }

            default: {
                SplashActivity splashActivity = (SplashActivity) host;
                int i = SplashActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // If the box is unchecked, nothing is saved and only a toast is shown, so the user
                // stays on the splash screen.
                if (splashActivity.getBinding().checkboxTermCondition.isChecked()) {
                    SharedPreferences sharedPreferences = splashActivity.prefs;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // Saved before either navigation path runs, so it is stored whether the ad
                        // or the direct route follows.
                        edit.putBoolean("first_login", false);
                        edit.apply();
                        InterstitialAd adConsentHelper = splashActivity.adConsentHelper;
                        // adConsentHelper is set by SplashAgreementHandler when an interstitial
                        // arrives; until then, the main screen opens directly and the splash is
                        // finished so back does not return to it.
                        if (adConsentHelper != null) {
                            adConsentHelper.show(splashActivity);
                        } else {
                            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                            splashActivity.finish();
                        }
                    } else {
                        // Runs when prefs was never initialised, and throws an
                        // uninitialised-property exception naming sharedPref.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                } else {
                    NativeAdHelper.showToast(splashActivity, "To Continue Please agree to our Privacy Policy");
                }
                return;
            }
        }
    }
}
