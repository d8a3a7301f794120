// Stand-in for a measurement SDK flag holder (not rebuilt): one boolean flag, read from the flag
// store with its default (off).
package f7;

import config.FlagStore;

public final class ha_2 {
    public static final ha_2 s = new ha_2();

    private final Flags flags = new Flags();

    public Flags a() {
        return flags;
    }

    public static final class Flags {
        public static final String NAME = "measurement_client_flag";

        public boolean o() {
            return Boolean.TRUE.equals(FlagStore.state.get(NAME, Boolean.FALSE));
        }
    }
}
