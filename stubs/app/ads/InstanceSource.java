// Stand-in for Dagger's Provider as shaded in the Google Mobile Ads SDK (not rebuilt).
package app.ads;

public interface InstanceSource {
    Object get();
}
