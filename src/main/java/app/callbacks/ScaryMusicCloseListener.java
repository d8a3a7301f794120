/*
 * Dialog button handler on the scary music screen that cancels the dialog and then finishes the
 * activity, so this choice leaves the screen instead of asking again.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import com.example.ninesol1.emfdetector.activities.ScaryMusicActivity;

public final class ScaryMusicCloseListener implements DialogInterface.OnClickListener {
    public final ScaryMusicActivity activity;

    public ScaryMusicCloseListener(ScaryMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity closingActivity = activity;
        dialogInterface.cancel();
        closingActivity.finish();
    }
}
