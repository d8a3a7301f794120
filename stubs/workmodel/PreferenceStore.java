// Stand-in for WorkManager's generated PreferenceDao implementation (an AAR): key to long, in memory.
package workmodel;

import java.util.HashMap;
import java.util.Map;

public class PreferenceStore implements PreferenceAccess {
    /**
     * Lost with the process, unlike WorkManager's preferences, which are kept in its database.
     */
    private final Map<String, Long> values = new HashMap<>();

    public synchronized Long getLong(String key) {
        return values.get(key);
    }

    /** Inserts or replaces the row for the entry's key. */
    public synchronized void insert(PreferenceEntry entry) {
        values.put(entry.key, entry.value);
    }

    public synchronized Map<String, Long> snapshot() {
        return new HashMap<>(values);
    }

    public synchronized void restore(Map<String, Long> saved) {
        values.clear();
        values.putAll(saved);
    }
}
