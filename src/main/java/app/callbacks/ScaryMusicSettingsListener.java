/*
 * Dialog button handler that sends the user to system settings through the activity's result
 * launcher, so the return is delivered to that launcher's callback. The dialog is not cancelled
 * here.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.ninesol1.emfdetector.activities.ScaryMusicActivity;

public final class ScaryMusicSettingsListener implements DialogInterface.OnClickListener {
    public final ScaryMusicActivity activity;

    public ScaryMusicSettingsListener(ScaryMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Open this app's system settings page
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package scheme URI with this app's package name selects whose details page opens.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.settingsLauncher.launch(intent, null);
    }
}
