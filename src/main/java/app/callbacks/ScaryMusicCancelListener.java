package app.callbacks;

import android.content.DialogInterface;

import com.example.ninesol1.emfdetector.activities.BaseActivity;
import com.example.ninesol1.emfdetector.activities.ScaryMusicActivity;

/**
 * Dialog button handler that cancels the dialog and then asks for the storage permission again.
 */
public final class ScaryMusicCancelListener implements DialogInterface.OnClickListener {
    public final ScaryMusicActivity activity;

    public ScaryMusicCancelListener(ScaryMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity baseActivity = activity;
        // Cancel the dialog first so it is gone before the permission request starts.
        dialogInterface.cancel();
        baseActivity.checkStoragePermission();
    }
}
