// Stand-in for Play Billing's internal table of BillingResults (not rebuilt), under the obfuscated name i3.u_2.
package i3;

public final class u_2 {
    /** OK */
    public static final g_2 i = new g_2(0, "");
    /** Service disconnected: the client is not ready. */
    public static final g_2 j = new g_2(-1, "Service connection is disconnected.");
    /** Service timeout. */
    public static final g_2 k = new g_2(-3, "Timeout communicating with service.");
    /** Extra params for the buy intent are not supported. */
    public static final g_2 f = new g_2(-2, "Play Store version installed does not support cross selling products.");
    /** Subscriptions are not supported. */
    public static final g_2 l = new g_2(-2, "Client does not support subscriptions.");
    /** Multi-item purchases are not supported. */
    public static final g_2 p = new g_2(-2, "Client does not support multi-item purchases.");
    /** Offer tokens are not supported. */
    public static final g_2 q = new g_2(-2, "Client does not support offer_id_token.");
    /** Purchases with ProductDetails are not supported. */
    public static final g_2 r = new g_2(-2, "Client does not support ProductDetails.");
    /** No purchases-updated listener is set. */
    public static final g_2 z = new g_2(5, "No valid listener is set for purchases updates.");

    private u_2() {
    }

    /** Builds a result from a response code and debug message. */
    public static g_2 a(int responseCode, String debugMessage) {
        return new g_2(responseCode, debugMessage == null ? "" : debugMessage);
    }
}
