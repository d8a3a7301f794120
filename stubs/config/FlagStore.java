// Stand-in for the ads/measurement SDKs' phenotype flag store (not rebuilt): no flag is set on this
// device, so each flag reads its default.
package config;

public final class FlagStore {
    public static final FlagStore state = new FlagStore();

    private FlagStore() {
    }

    public Object get(String name, Object defaultValue) {
        return defaultValue;
    }
}
