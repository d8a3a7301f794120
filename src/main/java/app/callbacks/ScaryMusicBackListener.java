/*
 * Click handler that closes the scary music screen by finishing its activity; the clicked view is
 * not used.
 */
package app.callbacks;

import android.view.View;

import com.example.ninesol1.emfdetector.activities.ScaryMusicActivity;

public final class ScaryMusicBackListener implements View.OnClickListener {
    public final ScaryMusicActivity activity;

    public ScaryMusicBackListener(ScaryMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
