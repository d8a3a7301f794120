// Stand-in for the ads SDK's flag holder (not rebuilt): the monitoring-client flag, read from the
// flag store with its default.
package flags;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import config.FlagStore;

public final class FlagHolder {
    public static final Supplier<Flag> supplier = Suppliers.ofInstance(new Flag("monitoring_client", Boolean.FALSE));

    private FlagHolder() {
    }

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public Object value() {
            return FlagStore.state.get(name, defaultValue);
        }
    }
}
