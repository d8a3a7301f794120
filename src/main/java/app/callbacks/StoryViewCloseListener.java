/*
 * A click handler that closes the story view by finishing the activity passed to the constructor.
 * It holds only that reference, and the parameter check throws if it is null.
 */
package app.callbacks;

import android.view.View;

import com.example.ninesol1.emfdetector.activities.StoryViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StoryViewCloseListener implements View.OnClickListener {

    public final StoryViewActivity activity;

    public StoryViewCloseListener(StoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StoryViewActivity storyViewActivity = this.activity;
        int i = StoryViewActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(storyViewActivity, "this$0");
        storyViewActivity.finish();
    }
}
