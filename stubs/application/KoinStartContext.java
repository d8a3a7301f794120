// Stand-in for Koin's KoinApplication as App.java reaches into it (its constructor and koin field are
// internal in koin-core): hands on to the real org.koin.core.KoinApplication.
package application;

import modules.KoinModule;

import org.koin.core.KoinApplication;

import java.util.List;

public final class KoinStartContext {
    public final KoinApplication application;
    public final KoinContainer koin;

    /** The argument is the constructor's unused default marker. */
    public KoinStartContext(Object marker) {
        this.application = KoinApplication.Companion.init();
        this.koin = new KoinContainer(application.getKoin());
    }

    public KoinStartContext modules(List<KoinModule> modules) {
        application.modules(KoinContainer.unwrap(modules));
        return this;
    }
}
