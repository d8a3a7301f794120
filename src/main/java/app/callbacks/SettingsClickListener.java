/*
 * Opens SettingsActivity from MainActivity on click, requests an interstitial ad with the same
 * argument the other listeners use, and sets musicOnResume and stopMusicOnPause to false.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.example.ninesol1.emfdetector.activities.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SettingsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
        mainActivity.showInterstitialAd(3);
        // Nothing here sets these flags back to true, so repeated clicks leave both false.
        mainActivity.musicOnResume = false;
        mainActivity.stopMusicOnPause = false;
    }
}
