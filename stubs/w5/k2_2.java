// Stand-in for Google Mobile Ads' internal request builder under its obfuscated name (not rebuilt): d = test device ids.
package w5;

import java.util.HashSet;
import java.util.Set;

public final class k2_2 {
    public final Set<String> d = new HashSet<>();
}
