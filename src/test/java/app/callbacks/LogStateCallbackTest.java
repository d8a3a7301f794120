/*
 * Checks the callback run inside a repository transaction: it deletes every row of
 * log_event_dropped, stores the clock's current time as last_metrics_upload_ms and returns null.
 * The test uses an in-memory SQLite database and a clock read from now[0].
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import logging.LogRepository;

@RunWith(RobolectricTestRunner.class)
public class LogStateCallbackTest {
    @After
    public void stopKoin() {
        globalcontext.KoinGlobalContext.stop();
    }

    @Test
    public void resetsDroppedEventsAndStampsUploadTime() {
        // The clock reads through an array, so the test can move time after the repository is
        // built; the callback sees 98765.
        long[] now = {100L};
        SQLiteDatabase db = SQLiteDatabase.create(null);
        LogRepository repo = new LogRepository(db, () -> now[0]);
        // Two dropped-event rows exist beforehand, and the first assert after the transaction
        // requires both to be gone.
        db.execSQL("INSERT INTO log_event_dropped VALUES ('src', 1, 3), ('src', 2, 4)");
        now[0] = 98765L;
        assertNull(repo.inTransaction(new LogStateCallback(repo)));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(98765L, DatabaseUtils.longForQuery(db,
                "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
    }
}
