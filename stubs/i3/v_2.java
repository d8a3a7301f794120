// Stand-in for Play Billing's internal event logger (not rebuilt), under the obfuscated name i3.v_2: writes the events to the log.
package i3;

import android.util.Log;

import g7.l3_2;

public final class v_2 {
    /** Logs a failure event. */
    public void a(l3_2 event) {
        Log.w("BillingLogger", "failure " + event);
    }

    /** Logs an API-call event. */
    public void b(l3_2 event) {
        Log.d("BillingLogger", "call " + event);
    }
}
