// Stand-in for the internals of Koin's Koin container (koin-core keeps logger and registry internal):
// hands on to the real org.koin.core.Koin.
package application;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import logging.Logger;
import modules.KoinModule;

import org.koin.core.Koin;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class KoinContainer {
    public final Koin koin;
    public final Logger logger;
    public final Registry registry;

    public KoinContainer(Koin koin) {
        this.koin = koin;
        this.logger = new Logger(koin.getLogger());
        this.registry = new Registry(koin.getInstanceRegistry().getInstances());
    }

    /** Loads the modules into the real container. */
    public void loadModules(List<KoinModule> modules, boolean allowOverride) {
        koin.loadModules(unwrap(modules), allowOverride, false);
    }

    public <T> T get(KClass<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        return koin.get(clazz, qualifier, parameters);
    }

    static List<Module> unwrap(List<KoinModule> modules) {
        List<Module> result = new ArrayList<>();
        for (KoinModule module : modules) {
            result.add(module.module);
        }
        return result;
    }

    /** The instance registry; definitions maps each definition key to its factory. */
    public static final class Registry {
        public final Map<String, ?> definitions;

        Registry(Map<String, ?> definitions) {
            this.definitions = definitions;
        }
    }
}
