// Stand-in for Play Billing's internal event logger (not rebuilt), under the obfuscated name i3.v_2: keeps the events and writes them to the log.
package i3;

import android.util.Log;

import g7.l3_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class v_2 {
    private final List<l3_2> events = Collections.synchronizedList(new ArrayList<>());

    /** Logs a failure event. */
    public void a(l3_2 event) {
        events.add(event);
        Log.w("BillingLogger", "failure " + event);
    }

    /** Logs an API-call event. */
    public void b(l3_2 event) {
        events.add(event);
        Log.d("BillingLogger", "call " + event);
    }
}
