// Stand-in for the Google Mobile Ads SDK's initialisation-complete listener (not rebuilt): marks the manager initialised.
package ads;

public final class InitializationListenerWrapper {
    private final MobileAdsInitializer initializer;

    public InitializationListenerWrapper(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    public void onInitializationComplete() {
        synchronized (initializer.lock) {
            initializer.initializing = false;
            initializer.initialized = true;
        }
    }
}
