package app.ghost;

import kotlin.Unit;

public final class SplashAdCallback extends c2.f_2 {

    public final kotlin.jvm.functions.Function0<Unit> dismissCallback;

    public SplashAdCallback(kotlin.jvm.functions.Function0<Unit> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void f() {
        cc.a_2.a.b("onAdDismissedFullScreenContent: ");
        // Runs on every dismissal and only then; show errors and impressions never call it.
        dismissCallback.invoke();
    }

    @Override
    public void h(p5.a_2 adError) {
    }

    @Override
    public void i() {
        // apply the "ExtFunctions" tag on every registered logger before logging
        for (cc.a_2.b_2 logger : cc.a_2.b) {
            logger.a.set("ExtFunctions");
        }
        cc.a_2.a.b("onAdImpression: ");
    }
}
