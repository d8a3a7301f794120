// Stand-in for the measurement SDK's flag registry (not rebuilt): the shared flag store.
package l7;

import config.FlagStore;

public final class z1_2 {
    public static final FlagStore b = FlagStore.state;

    private z1_2() {
    }
}
