/*
 * Builds a new SignalSource on every get call. It pulls the worker, context, SDK info, ad config,
 * ad unit id, settings and event tracker from the stored providers, in that order, and takes the
 * executor from the static ExecutorPool.background. Several providers are cast to narrower source
 * types, so wiring in a provider of another type fails with ClassCastException at get time rather
 * than at construction.
 */
package app.ads;

import android.content.Context;

import java.util.Objects;

public final class SignalSourceFactory implements InstanceFactory {
    public SignalSourceFactory(InstanceSource optionsProvider, InstanceSource contextProvider, InstanceSource infoProvider, InstanceSource signalProvider, InstanceSource auxProvider, InstanceSource adUnitIdProvider, InstanceSource settingsProvider, InstanceSource eventProvider) {
        this.optionsProvider = optionsProvider;
        this.contextProvider = contextProvider;
        this.infoProvider = infoProvider;
        this.signalProvider = signalProvider;
        this.auxProvider = auxProvider;
        this.adUnitIdProvider = adUnitIdProvider;
        this.settingsProvider = settingsProvider;
        this.eventProvider = eventProvider;
    }

    public final InstanceSource optionsProvider;
    public final InstanceSource contextProvider;
    public final InstanceSource infoProvider;
    public final InstanceSource signalProvider;
    public final InstanceSource auxProvider;
    public final InstanceSource adUnitIdProvider;
    public final InstanceSource settingsProvider;
    public final InstanceSource eventProvider;

    @Override
    public final SignalSource get() {
        AdWorker options = (AdWorker) this.optionsProvider.get();
        Context context = ((ContextSource) this.contextProvider).provide();
        SdkInfo info = ((SdkInfoSource) this.infoProvider).provide();
        AdConfig signal = ((AdConfigSource) this.signalProvider).provide();
        TaskExecutor aux = ExecutorPool.background;
        // A null background executor throws NullPointerException with this message before any
        // later provider is queried.
        Objects.requireNonNull(aux, "Cannot return null from a non-@Nullable @Provides method");
        String adUnitId = (String) this.adUnitIdProvider.get();
        RequestSettings skr = (RequestSettings) this.settingsProvider.get();
        EventTracker events = (EventTracker) this.eventProvider.get();
        // The constructor takes arguments by position, and several of them are plain Objects from
        // the providers, so their order must match the SignalSource constructor.
        return new SignalSource(options, context, info, signal, aux, adUnitId, skr, events);
    }
}
