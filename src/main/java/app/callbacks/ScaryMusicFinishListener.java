/*
 * Dialog button handler that finishes the scary music screen directly, without cancelling the
 * dialog first as the close handler does.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.example.ninesol1.emfdetector.activities.ScaryMusicActivity;

public final class ScaryMusicFinishListener implements DialogInterface.OnClickListener {
    public final ScaryMusicActivity activity;

    public ScaryMusicFinishListener(ScaryMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
