/*
 * A click handler that treats a tap as the system back action on the ghost view screen by calling
 * onBackPressed, so whatever back handling that activity defines also runs for this button.
 */
package app.callbacks;

import android.view.View;

import com.example.ninesol1.emfdetector.activities.ViewGhostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGhostBackListener implements View.OnClickListener {

    public final ViewGhostActivity activity;

    public ViewGhostBackListener(ViewGhostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ViewGhostActivity viewGhostActivity = this.activity;
        int i = ViewGhostActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(viewGhostActivity, "this$0");
        viewGhostActivity.onBackPressed();
    }
}
