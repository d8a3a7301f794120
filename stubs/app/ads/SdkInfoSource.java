// Stand-in for a Google Mobile Ads SDK module provider (not rebuilt): provides the SdkInfo.
package app.ads;

public interface SdkInfoSource extends InstanceSource {
    SdkInfo provide();

    @Override
    default Object get() {
        return provide();
    }
}
