/*
 * Click handler that MainActivityLambda attaches to the update dialog's button. It passes the
 * stored PermissionRequest to MainActivity's PermissionHelper with option 1, the same value the
 * lambda checked, together with 101 and the activity.
 */
package app.callbacks;

import android.view.View;

import com.example.ninesol1.emfdetector.activities.MainActivity;

import update.PermissionHelper;
import updates.PermissionRequest;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final PermissionRequest permission;

    public PermissionClickListener(MainActivity mainActivity, PermissionRequest permissionRequest) {
        this.activity = mainActivity;
        this.permission = permissionRequest;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        PermissionRequest permissionRequest = this.permission;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        PermissionHelper permissionHelper = mainActivity.updateManager;
        // When updateManager is null the click does nothing.
        if (permissionHelper != null) {
            permissionHelper.startFlow(permissionRequest, 1, mainActivity, 101);
        }
    }
}
