/*
 * Robolectric tests for AlarmScheduler. They check how system ids for alarms are given out, stored
 * and wrapped, and how an exact alarm is set and cancelled through the shadow AlarmManager. JUnit
 * builds a new instance per test, so each test gets a fresh WorkDatabase.
 */
package alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import workmodel.PreferenceEntry;
import workmodel.PreferenceStore;
import workruntime.WorkManagerRuntime;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final WorkDatabase db = new WorkDatabase();
    private final WorkManagerRuntime runtime = new WorkManagerRuntime(db);
    /**
     * The preference dao is cast to PreferenceStore so the test can read and overwrite the id
     * counter directly.
     */
    private final PreferenceStore prefs = (PreferenceStore) db.preferenceDao();

    @After
    public void stopKoin() {
        // Stops Koin's global context after each test so the next test can start it again.
        globalcontext.KoinGlobalContext.stop();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void allocatesReusesAndWrapsIds() {
        AlarmScheduler.setAlarm(context, runtime, "a", 1000L);
        AlarmScheduler.setAlarm(context, runtime, "b", 2000L);
        // Ids come from a counter starting at 0: a gets 0, b gets 1, and the counter then reads 2.
        assertEquals(0, db.systemIdInfoDao().find("a").systemId);
        assertEquals(1, db.systemIdInfoDao().find("b").systemId);
        assertEquals(Long.valueOf(2), prefs.getLong("next_alarm_manager_id"));

        // Rescheduling a keeps its stored id 0 and leaves the counter at 2. No transaction may
        // stay open afterwards.
        AlarmScheduler.setAlarm(context, runtime, "a", 3000L);
        assertEquals(0, db.systemIdInfoDao().find("a").systemId);
        assertEquals(Long.valueOf(2), prefs.getLong("next_alarm_manager_id"));
        assertFalse(db.inTransaction());

        // With the counter at Integer.MAX_VALUE, c takes that id and the counter wraps to 0
        // instead of overflowing.
        prefs.insert(new PreferenceEntry("next_alarm_manager_id", Integer.MAX_VALUE));
        AlarmScheduler.setAlarm(context, runtime, "c", 4000L);
        assertEquals(Integer.MAX_VALUE, db.systemIdInfoDao().find("c").systemId);
        assertEquals(Long.valueOf(0), prefs.getLong("next_alarm_manager_id"));
    }

    @Test
    public void setsExactAlarmAndCancelsIt() {
        AlarmScheduler.setAlarm(context, runtime, "a", 1000L);
        // A second setAlarm for the same id replaces the first, leaving exactly one alarm at the
        // new time 5000.
        AlarmScheduler.setAlarm(context, runtime, "a", 5000L);
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(5000L, alarm.getTriggerAtMs());
        assertEquals("a", shadowOf(alarm.operation).getSavedIntent().getStringExtra("KEY_WORKSPEC_ID"));
        // The pending intent's request code equals the stored system id, 0. cancelAlarm is given
        // the same 0 to remove that alarm.
        assertEquals(0, shadowOf(alarm.operation).getRequestCode());

        AlarmScheduler.cancelAlarm(context, "a", 0);
        assertNull(alarms().getNextScheduledAlarm());
    }
}
