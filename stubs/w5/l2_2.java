// Stand-in for Google Mobile Ads' internal request under its obfuscated name (not rebuilt).
package w5;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class l2_2 {
    public final Set<String> testDevices;

    public l2_2(k2_2 builder) {
        this.testDevices = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
