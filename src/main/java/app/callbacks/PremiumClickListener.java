/*
 * Click handler that opens the premium screen from MainActivity. Unlike the other MainActivity
 * navigation listeners, it requests no ad and leaves both music flags unchanged.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.example.ninesol1.emfdetector.activities.PremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PremiumClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.startActivity(new Intent(mainActivity, PremiumActivity.class));
    }
}
