/*
 * A no-argument callback that sets canNavigate to true on the splash activity every time it runs
 * and returns Unit.
 */
package app.callbacks;

import com.example.ninesol1.emfdetector.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashAcceptAction extends Lambda implements Function0 {

    public final SplashActivity activity;

    public SplashAcceptAction(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.canNavigate = true;
        return Unit.INSTANCE;
    }
}
