/*
 * One click listener serves two screens, and type chooses between them. Type 0 finishes the
 * AboutUsActivity held in target. Any other value starts the camera detector from the MainActivity
 * held in target. The constructor accepts any BaseActivity, so the caller must pass the activity
 * that matches type, or the cast in onClick throws ClassCastException.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.AboutUsActivity;
import com.example.ninesol1.emfdetector.activities.BaseActivity;
import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;
import com.example.ninesol1.emfdetector.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ActivityNavClickListener(BaseActivity activity, int i) {
        this.type = i;
        this.target = activity;
    }

    public final void onClick(View view) {
        switch (type) {
            case 0:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) target;
                int i2 = AboutUsActivity.DEFAULT_VALUE;
                aboutUsActivity.finish();
                return;
            default:
                MainActivity mainActivity = (MainActivity) target;
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, CameraDetectorActivity.class));
                // Both music flags are cleared after the launch, the same steps the EMF, stories
                // and settings listeners take when they leave MainActivity.
                mainActivity.musicOnResume = false;
                mainActivity.stopMusicOnPause = false;
                return;
        }
    }
}
