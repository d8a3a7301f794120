// Stand-in for the Google Mobile Ads SDK's flag values (not rebuilt): values maps each flag to its value.
package ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Map<Object, Object> values = new ConcurrentHashMap<>();

    private AdsConfig() {
    }
}
