// Stand-in for WorkManager's generated SystemIdInfoDao (an AAR): rows keyed by work spec id, in memory.
package workmodel;

import java.util.HashMap;
import java.util.Map;

public class SystemIdStore {
    private final Map<String, SystemIdEntry> rows = new HashMap<>();

    public synchronized SystemIdEntry find(String workSpecId) {
        return rows.get(workSpecId);
    }

    /** Inserts or replaces the row for the entry's work spec. */
    public synchronized void insert(SystemIdEntry entry) {
        rows.put(entry.workSpecId, entry);
    }
}
