// Stand-in for WorkManager's Room database (an AAR): an in-memory store of system ids and preferences
// with Room-like transactions.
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

    /** The system id table. */
    public SystemIdStore systemIdInfoDao() {
        return systemIds;
    }

    /** The preference table. */
    public PreferenceAccess preferenceDao() {
        return preferences;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public synchronized void beginTransaction() {
        transactions.push(new Object[] {preferences.snapshot(), Boolean.FALSE});
    }

    public synchronized void setTransactionSuccessful() {
        if (transactions.isEmpty()) throw new IllegalStateException("No transaction is open");
        transactions.peek()[1] = Boolean.TRUE;
    }

    /** An unsuccessful transaction rolls the preferences back. */
    public synchronized void endTransaction() {
        if (transactions.isEmpty()) throw new IllegalStateException("No transaction is open");
        Object[] frame = transactions.pop();
        if (!Boolean.TRUE.equals(frame[1])) {
            // Only the preferences are rolled back, and system id changes made inside the
            // transaction stay, unlike a Room transaction, which undoes its writes to every table.
            preferences.restore((java.util.Map<String, Long>) frame[0]);
        }
    }

    public synchronized boolean inTransaction() {
        return !transactions.isEmpty();
    }
}
