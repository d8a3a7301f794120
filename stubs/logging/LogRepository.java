// Stand-in for Google DataTransport's SQLite event store (not rebuilt): the dropped-event and
// upload-state tables, and transactions run against them.
package logging;

import android.database.sqlite.SQLiteDatabase;

public class LogRepository {
    /** Work done inside one database transaction; gets the SQLiteDatabase. */
    public interface Transaction {
        Object resetLogState(Object database);
    }

    public interface Clock {
        long getTime();
    }

    public final Clock clock;
    private final SQLiteDatabase database;

    public LogRepository(SQLiteDatabase database, Clock clock) {
        this.database = database;
        this.clock = clock;
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL,"
                + " reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        if (android.database.DatabaseUtils.queryNumEntries(database, "global_log_event_state") == 0) {
            database.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {clock.getTime()});
        }
    }

    /** Runs the work in a transaction that is committed only when it returns normally. */
    public Object inTransaction(Transaction transaction) {
        // DataTransport's store retries beginTransaction while the database is locked, up to a
        // timeout; this stub begins once and lets a lock error through.
        database.beginTransaction();
        try {
            Object result = transaction.resetLogState(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
