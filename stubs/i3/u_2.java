// Stand-in for Play Billing's internal table of BillingResults (not rebuilt), under the obfuscated name i3.u_2.
package i3;

import billing.BillingResult;

public final class u_2 {
    /** OK */
    public static final BillingResult i = new BillingResult(0, "");
    /** Service disconnected: the client is not ready. */
    public static final BillingResult j = new BillingResult(-1, "Service connection is disconnected.");
    /** Service timeout. */
    public static final BillingResult k = new BillingResult(-3, "Timeout communicating with service.");
    /** Extra params for the buy intent are not supported. */
    public static final BillingResult f = new BillingResult(-2, "Play Store version installed does not support cross selling products.");
    /** Subscriptions are not supported. */
    public static final BillingResult l = new BillingResult(-2, "Client does not support subscriptions.");
    /** Multi-item purchases are not supported. */
    public static final BillingResult p = new BillingResult(-2, "Client does not support multi-item purchases.");
    /** Offer tokens are not supported. */
    public static final BillingResult q = new BillingResult(-2, "Client does not support offer_id_token.");
    /** Purchases with ProductDetails are not supported. */
    public static final BillingResult r = new BillingResult(-2, "Client does not support ProductDetails.");
    /** No purchases-updated listener is set. */
    public static final BillingResult z = new BillingResult(5, "No valid listener is set for purchases updates.");

    private u_2() {
    }

    /** Builds a result from a response code and debug message. */
    public static BillingResult a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage == null ? "" : debugMessage);
    }
}
