// Stand-in for Play Billing's BillingResult (not rebuilt), under the obfuscated name i3.g_2.
package i3;

public class g_2 extends billing.BillingResult {
    public g_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
