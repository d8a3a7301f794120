// Stand-in for a Google Mobile Ads SDK releaser interface (not rebuilt).
package app.ads;

public interface Releaser {
    void release(Object resource);
}
