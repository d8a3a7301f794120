// Stand-in for Play Core's internal app-update component (Play in-app update is not rebuilt): its
// provider hands out one update manager for the module's context.
package update;

import modules.ContextModule;

public final class UpdateComponent {
    public interface Provider<T> {
        T get();
    }

    public final ContextModule module;
    private PermissionHelper manager;
    public final Provider<PermissionHelper> managerProvider = this::manager;

    public UpdateComponent(ContextModule module) {
        this.module = module;
    }

    private synchronized PermissionHelper manager() {
        if (manager == null) {
            manager = new PermissionHelper(module.context);
        }
        return manager;
    }
}
