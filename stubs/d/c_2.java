// Stand-in for Play Billing's internal logging-event builders (not rebuilt), under the obfuscated name d.c_2.
package d;

import g7.l3_2;

import billing.BillingResult;

public final class c_2 {
    private c_2() {
    }

    /** An API-call event for the given operation (12 = end connection). */
    public static l3_2 G(int operation) {
        return new l3_2(0, operation, 0, "");
    }

    /** A failure event: reason, operation (2 = launch billing flow) and the result returned. */
    public static l3_2 B(int reason, int operation, BillingResult result) {
        return new l3_2(reason, operation, result.responseCode, result.debugMessage);
    }
}
