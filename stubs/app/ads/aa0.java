// Stand-in for a Google Mobile Ads SDK value holder (not rebuilt): one int.
package app.ads;

public final class aa0 {
    public final int value;

    public aa0(int value) {
        this.value = value;
    }
}
