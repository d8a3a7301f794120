// Stand-in for WorkManager's Room database (an AAR), under the member names the alarm code uses:
// an in-memory store of system ids and preferences with Room-like transactions.
package androidx.work.impl;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Deque;

import workmodel.PreferenceAccess;
import workmodel.PreferenceStore;
import workmodel.SystemIdStore;

public class WorkDatabase {
    private final boolean allowMainThreadQueries;
    private final SystemIdStore systemIds = new SystemIdStore();
    private final PreferenceStore preferences = new PreferenceStore();
    /** One frame per open transaction: the preference snapshot to restore and the success mark. */
    private final Deque<Object[]> transactions = new ArrayDeque<>();

    /** An in-memory database that, like WorkManager's test database, may be queried on the main thread. */
    public WorkDatabase() {
        this(true);
    }

    public WorkDatabase(boolean allowMainThreadQueries) {
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    /** The system id table (systemIdInfoDao). */
    public SystemIdStore p() {
        return systemIds;
    }

    /** The preference table (preferenceDao). */
    public PreferenceAccess o() {
        return preferences;
    }

    /** assertNotMainThread. */
    public void a() {
        if (!allowMainThreadQueries && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    /** beginTransaction. */
    public synchronized void g() {
        transactions.push(new Object[] {preferences.snapshot(), Boolean.FALSE});
    }

    /** setTransactionSuccessful. */
    public synchronized void l() {
        if (transactions.isEmpty()) throw new IllegalStateException("No transaction is open");
        transactions.peek()[1] = Boolean.TRUE;
    }

    /** endTransaction: an unsuccessful transaction rolls the preferences back. */
    public synchronized void h() {
        if (transactions.isEmpty()) throw new IllegalStateException("No transaction is open");
        Object[] frame = transactions.pop();
        if (!Boolean.TRUE.equals(frame[1])) {
            preferences.restore((java.util.Map<String, Long>) frame[0]);
        }
    }

    public synchronized boolean inTransaction() {
        return !transactions.isEmpty();
    }
}
