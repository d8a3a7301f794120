// Stand-in for a Google Mobile Ads SDK registry (not rebuilt): named entries, in memory.
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdRegistry {
    private final Map<String, Object> entries = new ConcurrentHashMap<>();

    public void register(String name, Object entry) {
        entries.put(name, entry);
    }

    public Object get(String name) {
        return entries.get(name);
    }
}
