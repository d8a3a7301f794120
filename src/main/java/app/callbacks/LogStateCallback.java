/*
 * Two-role callback whose owner is cast to whichever role is in use. As a LogRepository
 * transaction it empties the dropped-event table and stamps the metrics upload time with the
 * repository clock. As a LiveData observer it forwards each value to an owner that must be a
 * Kotlin Function1.
 */
package app.callbacks;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import logging.LogRepository;

public final class LogStateCallback implements Observer, LogRepository.Transaction {
    public final Object owner;

    public LogStateCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object resetLogState(Object input) {
        LogRepository repository = (LogRepository) owner;
        SQLiteDatabase database = (SQLiteDatabase) input;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + repository.clock.getTime()).execute();
        return null;
    }

    @Override
    public void onChanged(Object value) {
        ((Function1) owner).invoke(value);
    }
}
