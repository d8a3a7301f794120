// Stand-in for a Google Mobile Ads SDK releaser interface (not rebuilt).
package app.ads;

public interface el0 {
    void e(Object resource);
}
