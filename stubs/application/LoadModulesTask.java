// Stand-in for Koin's KoinApplication module-loading lambda (internal in koin-core): loads the modules into the container.
package application;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import modules.KoinModule;

import java.util.List;

public final class LoadModulesTask extends Lambda implements Function0 {
    private final KoinStartContext context;
    private final List<KoinModule> modules;

    public LoadModulesTask(KoinStartContext context, List modules) {
        super(0);
        this.context = context;
        this.modules = modules;
    }

    @Override
    public Object invoke() {
        // Override is always allowed here, where Koin passes its application's allowOverride
        // setting.
        context.koin.loadModules(modules, true);
        return Unit.INSTANCE;
    }
}
