// Stand-in for the Google Mobile Ads SDK's signal source (not rebuilt): holds what it was built from.
package app.ads;

import android.content.Context;

public class SignalSource {
    public final AdWorker worker;
    public final Context context;
    public final SdkInfo sdkInfo;
    public final AdConfig config;
    public final TaskExecutor executor;
    public final String adUnitId;
    public final RequestSettings settings;
    public final EventTracker events;

    public SignalSource(AdWorker worker, Context context, SdkInfo sdkInfo, AdConfig config, TaskExecutor executor,
                        String adUnitId, RequestSettings settings, EventTracker events) {
        this.worker = worker;
        this.context = context;
        this.sdkInfo = sdkInfo;
        this.config = config;
        this.executor = executor;
        this.adUnitId = adUnitId;
        this.settings = settings;
        this.events = events;
    }
}
