// Stand-in for Koin's duration measure under the name App.java uses: runs the block and returns its time in ms.
package timing;

import kotlin.jvm.functions.Function0;

public final class Timing {
    private Timing() {
    }

    public static double measureMillis(Function0 block) {
        long start = System.nanoTime();
        block.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }
}
