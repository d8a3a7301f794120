// Stand-in for Dagger's Factory as shaded in the Google Mobile Ads SDK (not rebuilt).
package app.ads;

public interface InstanceFactory {
    Object get();
}
