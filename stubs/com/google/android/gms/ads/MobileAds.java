// Stand-in for Google Mobile Ads' MobileAds (not rebuilt): initialisation completes at once; every load answers "no fill" on the main looper unless a test sets fillForTests.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class MobileAds {
    /** Test hook: when true, loads fill with a plain placeholder ad instead of answering no fill. */
    public static volatile boolean fillForTests = false;

    /** The error code the SDK reports when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The domain of the errors the SDK itself reports. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    /**
     * Does nothing, unlike the SDK, which starts its services.
     */
    public static void initialize(Context context) {
    }

    /** Posts a load's answer on the main looper: onFilled when a test asked for fill, else onNoFill. */
    public static void answerLoad(Runnable onFilled, Runnable onNoFill) {
        final boolean fill = fillForTests;
        // The answer comes after one main-looper post, with no network request as the SDK makes.
        new Handler(Looper.getMainLooper()).post(fill ? onFilled : onNoFill);
    }

    /** Shows a full-screen placeholder over the activity; tapping or back closes it. */
    public static void showPlaceholder(Activity activity, FullScreenContentCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(4, "The ad can not be shown when app is not in foreground.", ERROR_DOMAIN));
            }
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Test Ad");
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
