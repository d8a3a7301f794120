/*
 * Click handler on MainActivity that opens the EMF detector screen, then calls
 * showInterstitialAd(3) and clears both musicOnResume and stopMusicOnPause.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.EMFDetectorActivity;
import com.example.ninesol1.emfdetector.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EMFDetectorClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public EMFDetectorClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.startActivity(new Intent(mainActivity, EMFDetectorActivity.class));
        // The ad request comes after startActivity, so the new screen is already being launched
        // when it runs.
        mainActivity.showInterstitialAd(3);
        mainActivity.musicOnResume = false;
        mainActivity.stopMusicOnPause = false;
    }
}
