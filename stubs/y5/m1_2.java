// Stand-in for the Google Mobile Ads SDK's activity starter (not rebuilt).
package y5;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class m1_2 {
    /** Starts the activity; false, with a log line, when no activity answers the intent. */
    public static boolean o(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("Ads", "No activity for " + intent, e);
            return false;
        }
    }
}
