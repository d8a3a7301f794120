// Stand-in for a Google Mobile Ads SDK module provider (not rebuilt): provides the AdConfig.
package app.ads;

public interface AdConfigSource extends InstanceSource {
    AdConfig provide();

    @Override
    default Object get() {
        return provide();
    }
}
