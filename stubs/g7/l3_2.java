// Stand-in for Play Billing's internal logging event (not rebuilt), under the obfuscated name g7.l3_2.
package g7;

public final class l3_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String debugMessage;

    public l3_2(int reason, int operation, int responseCode, String debugMessage) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingEvent{reason=" + reason + ", operation=" + operation + ", responseCode=" + responseCode
                + ", debugMessage='" + debugMessage + "'}";
    }
}
