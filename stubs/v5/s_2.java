// Stand-in for the Google Mobile Ads SDK's service holder (not rebuilt): the ad launcher and the activity starter.
package v5;

public final class s_2 {
    public static final s_2 C = new s_2();

    public final x5.a_2 a = new x5.a_2();
    public final y5.m1_2 c = new y5.m1_2();
}
