// Stand-in for Play Billing's PendingPurchasesParams (not rebuilt), under the obfuscated name i3.z_2: pending purchases enabled.
package i3;

public final class z_2 {
    public final boolean enableOneTimeProducts = true;
}
