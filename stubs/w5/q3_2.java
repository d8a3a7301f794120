// Stand-in for Google Mobile Ads' VideoOptions parcel under its obfuscated name (not rebuilt).
package w5;

public final class q3_2 {
    public final boolean startMuted;

    public q3_2(p5.r_2 videoOptions) {
        this.startMuted = videoOptions.startMuted;
    }
}
