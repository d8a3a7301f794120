// Stand-in for WorkManagerImpl (an AAR): the runtime that holds the work database.
package workruntime;

import androidx.work.impl.WorkDatabase;

public class WorkManagerRuntime {
    public final WorkDatabase workDatabase;

    public WorkManagerRuntime(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
