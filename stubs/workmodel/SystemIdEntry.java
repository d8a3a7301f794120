// Stand-in for WorkManager's SystemIdInfo row (an AAR): a work spec id and its alarm id.
package workmodel;

public class SystemIdEntry {
    public final String workSpecId;
    public final int systemId;

    public SystemIdEntry(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
