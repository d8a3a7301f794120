// Stand-in for a Google Mobile Ads SDK disposable resource (not rebuilt).
package app.ads;

public interface ResourceHolder {
    void dispose();
}
