/*
 * A no-argument callback that opens the main screen from the splash activity and then finishes the
 * splash, so back from the main screen does not return to it.
 */
package app.callbacks;

import android.content.Intent;

import com.example.ninesol1.emfdetector.activities.MainActivity;
import com.example.ninesol1.emfdetector.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashOpenMainAction extends Lambda implements Function0 {

    public final SplashActivity activity;

    public SplashOpenMainAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
