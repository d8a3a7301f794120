// Stand-in for the Google Mobile Ads SDK's client state (not rebuilt): the app context and SDK
// version, set when the SDK starts.
package app.ads;

import android.content.Context;

public class AppState {
    public volatile Context context;
    public volatile SdkInfo sdkInfo;
}
