// Stand-in for the Google Mobile Ads SDK's service singleton (not rebuilt): the shared stream helper
// and client state.
package runtime;

import app.ads.AppState;
import util.StreamUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final StreamUtils streamUtils = new StreamUtils();
    public final AppState appState = new AppState();

    private AdServices() {
    }
}
