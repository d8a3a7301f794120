/*
 * Opens the scary stories category screen from MainActivity on click, requests an interstitial ad,
 * and sets both musicOnResume and stopMusicOnPause on that activity to false.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.example.ninesol1.emfdetector.activities.ScaryStroriesCatagoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScaryStoriesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ScaryStoriesClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.startActivity(new Intent(mainActivity, ScaryStroriesCatagoryActivity.class));
        // The ad call comes after startActivity, so the launch does not wait on it, and the two
        // flags below are set only if the ad call returns normally.
        mainActivity.showInterstitialAd(3);
        mainActivity.musicOnResume = false;
        mainActivity.stopMusicOnPause = false;
    }
}
