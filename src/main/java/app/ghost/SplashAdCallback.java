/*
 * Full-screen ad callback that runs the supplied function when the ad is dismissed and logs
 * dismissals and impressions through Timber.
 */
package app.ghost;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import timber.log.Timber;

public final class SplashAdCallback extends FullScreenContentCallback {

    public final kotlin.jvm.functions.Function0<Unit> dismissCallback;

    public SplashAdCallback(kotlin.jvm.functions.Function0<Unit> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Timber.i("onAdDismissedFullScreenContent: ");
        // Dismissal is the only event here that invokes the function.
        dismissCallback.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdImpression() {
        // apply the "ExtFunctions" tag on every registered logger before logging
        for (Timber.Tree logger : Timber.treeArray) {
            // The tag is set on every tree before the log call.
            logger.explicitTag.set("ExtFunctions");
        }
        Timber.i("onAdImpression: ");
    }
}
