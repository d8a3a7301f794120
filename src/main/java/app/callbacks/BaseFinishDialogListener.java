package app.callbacks;

import android.content.DialogInterface;

import com.example.ninesol1.emfdetector.activities.BaseActivity;

import internal.Checks;

public final class BaseFinishDialogListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public BaseFinishDialogListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity baseActivity = this.activity;
        int i2 = BaseActivity.adCounter;
        Checks.checkParameter(baseActivity, "this$0");
        baseActivity.finish();
    }
}
