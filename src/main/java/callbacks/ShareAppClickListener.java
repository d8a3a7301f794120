/*
 * Builds a text/plain ACTION_SEND intent whose subject is the app name and whose text is the store
 * page of this app's package. The user then picks the target app through a chooser.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

/**
 * Dashboard share button: offers the app's store link through a share chooser.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String appName = activity.getString(R.string.app_name);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
        // The package name is read at run time, so the link always matches the installed package.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Try " + appName + ": https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        // Wrapping the intent in createChooser shows the picker even when the user has set a
        // default share app.
        activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
}
