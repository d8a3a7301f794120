/*
 * One click handler serves two screens, and kind chooses between them. Kind 0 completes an in-app
 * update on the main activity. Any other kind shares the current story from the story screen as
 * plain text through a chooser. The host is cast in each branch, so kind must match the activity
 * given.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.BaseActivity;
import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.example.ninesol1.emfdetector.activities.StoryViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainOrShareClickListener implements View.OnClickListener {

    public final int kind;
    public final Object host;

    public MainOrShareClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) host;
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                update.PermissionHelper updateManager = mainActivity.updateManager;
                // Null when the activity has no update manager, and then the click does nothing;
                // the update snackbar's Restart action uses this branch.
                if (updateManager != null) {
                    updateManager.completeUpdate();
                }
                return;
            }

            default: {
                StoryViewActivity storyViewActivity = (StoryViewActivity) host;
                int i = StoryViewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(storyViewActivity, "this$0");
                String title = storyViewActivity.storyName;
                String desc = storyViewActivity.story;
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                // The story body goes in as the shared text and the story name as the subject.
                sendIntent.putExtra("android.intent.extra.TEXT", desc);
                sendIntent.putExtra("android.intent.extra.SUBJECT", title);
                // createChooser makes the user pick a target app on each share instead of sending
                // to a default one.
                storyViewActivity.startActivity(Intent.createChooser(sendIntent, "Share via"));
                return;
            }
        }
    }
}
