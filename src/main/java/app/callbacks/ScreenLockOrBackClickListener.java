/*
 * One listener class serves two screens, chosen by kind at construction. The activity is stored as
 * a plain Object and cast when clicked to the screen that kind implies, so pairing a kind with the
 * other activity raises a ClassCastException at click time. For kind 0, each branch updates the
 * window flag, the lock icon and the keepScreenOn field together, and a single toast then reports
 * the new state.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.view.WindowManager;

import com.example.ninesol1.emfdetector.activities.BaseActivity;
import com.example.ninesol1.emfdetector.activities.EMFDetectorActivity;
import com.example.ninesol1.emfdetector.activities.SettingsActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

/**
 * Click handler whose kind picks the target: 0 toggles keep-screen-on on EMFDetectorActivity,
 * anything else finishes SettingsActivity.
 */
public final class ScreenLockOrBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public ScreenLockOrBackClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    EMFDetectorActivity detectorActivity = (EMFDetectorActivity) activity;
                    String message;
                    // keepScreenOn drives the toggle: true means the flag is currently set, so
                    // this tap clears it, and false means this tap sets it.
                    if (detectorActivity.keepScreenOn) {
                        // The window flag, the lock icon and keepScreenOn are changed together so
                        // they stay in step.
                        detectorActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        ImageView lockButton = detectorActivity.screenLockButton;
                        lockButton.setImageResource(R.drawable.screen_lock_off);
                        detectorActivity.keepScreenOn = false;
                        message = "Screen will time out automatically";
                    } else {
                        detectorActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        ImageView lockButton = detectorActivity.screenLockButton;
                        lockButton.setImageResource(R.drawable.screen_lock_on);
                        detectorActivity.keepScreenOn = true;
                        message = "Screen will remain on";
                    }
                    // Each branch picks a message and it is shown once here, so both outcomes give
                    // the user feedback.
                    Toast.makeText(detectorActivity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                {
                    // Every kind other than 0 lands here, for example kind 1. finish closes the
                    // settings screen.
                    Activity settingsActivity = (SettingsActivity) activity;
                    settingsActivity.finish();
                    return;
                }
        }
    }
}
