/*
 * Dialog button handler that finishes the BaseActivity it was built with; the button index i is
 * ignored, so any button that invokes it closes the screen.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.example.ninesol1.emfdetector.activities.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BaseFinishDialogListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public BaseFinishDialogListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity baseActivity = this.activity;
        int i2 = BaseActivity.adCounter;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        baseActivity.finish();
    }
}
