// Stand-in for the Google Mobile Ads SDK's ad launcher (not rebuilt): opens the launcher info's intent.
package x5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class a_2 {
    /** Starts the intent; runs onLaunched after a start. False when there is nothing to start or it fails. */
    public static boolean b(Context context, AdOverlayInfoParcel.LauncherInfo info, Runnable onLaunched, Intent intent) {
        if (info == null || intent == null) {
            return false;
        }
        Intent launch = new Intent(intent);
        if (!(context instanceof Activity)) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!y5.m1_2.o(context, launch)) {
            return false;
        }
        if (onLaunched != null) {
            onLaunched.run();
        }
        return true;
    }
}
