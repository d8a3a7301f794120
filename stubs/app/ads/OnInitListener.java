// Stand-in for the Google Mobile Ads SDK's on-init listener (not rebuilt): logs that the SDK started.
package app.ads;

public class OnInitListener {
    public void onInit() {
        AdLog.info("Mobile Ads initialized");
    }
}
