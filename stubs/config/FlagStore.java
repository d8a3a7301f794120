// Stand-in for the ads/measurement SDKs' phenotype flag store (not rebuilt): flag values set on
// this device, read with each flag's default.
package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public static final FlagStore state = new FlagStore();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private FlagStore() {
    }

    public Object get(String name, Object defaultValue) {
        Object value = values.get(name);
        return value != null ? value : defaultValue;
    }

    public void set(String name, Object value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }
}
