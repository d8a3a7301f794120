// Stand-in for Koin's Module under the name App.java uses: wraps a real org.koin.core.module.Module.
package modules;

import org.koin.core.module.Module;

public final class KoinModule {
    public final Module module;

    public KoinModule(Module module) {
        this.module = module;
    }
}
