/*
 * Schedules exact wake-up alarms for work items through AlarmManager. Each work spec id is paired
 * with an integer alarm id that also serves as the PendingIntent request code. setAlarm looks up a
 * stored id first: if one exists, it cancels the old alarm and re-arms with that id. Otherwise it
 * takes a new id from a counter kept in the preference table, records the pairing and then arms.
 * setExactAlarm and cancelAlarm must build the same intent and request code, or cancelAlarm cannot
 * find the alarm that setExactAlarm created.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;

import workcore.WorkLogger;

import workruntime.WorkManagerRuntime;

import workmodel.PreferenceAccess;
import workmodel.PreferenceEntry;
import workmodel.PreferenceStore;
import workmodel.SystemIdEntry;
import workmodel.SystemIdStore;

import workutil.IdAllocator;

public class AlarmScheduler {
    public static final String TAG = WorkLogger.createTag("Alarms");

    /**
     * triggerAt is wall-clock time in milliseconds, because the alarm is set with RTC_WAKEUP.
     */
    public static void setAlarm(Context context, WorkManagerRuntime workManager, String workSpecId, long triggerAt) {
        WorkDatabase workDatabase = workManager.workDatabase;
        SystemIdStore systemIdInfoDao = workDatabase.systemIdInfoDao();

        SystemIdEntry systemIdInfo = systemIdInfoDao.find(workSpecId);
        if (systemIdInfo != null) {
            // Reusing the stored id means the same PendingIntent is cancelled and then re-armed
            // for the new time, so the work spec never holds two alarms.
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            setExactAlarm(context, workSpecId, systemIdInfo.systemId, triggerAt);
        } else {
            int alarmId;
            // Locking on the IdAllocator class object serialises id allocation within the process.
            // The transaction makes the counter read and its increment commit together.
            synchronized (IdAllocator.class) {
                workDatabase.assertNotMainThread();
                workDatabase.beginTransaction();
                try {
                    Long _alarmIdValue = ((PreferenceStore) workDatabase.preferenceDao())
                            .getLong("next_alarm_manager_id");
                    // A missing counter row makes ids start at 0.
                    int mNextAlarmManagerId = (_alarmIdValue != null) ? _alarmIdValue.intValue() : 0;
                    // The stored id is used now; the following one is stored for the next alarm.
                    alarmId = mNextAlarmManagerId;
                    // Example: a stored value of 5 gives this alarm id 5 and stores 6; a stored
                    // Integer.MAX_VALUE gives that id and stores 0.
                    int mNextAlarmManagerIdValue = mNextAlarmManagerId;
                    // Wrap around to 0 after Integer.MAX_VALUE.
                    if (mNextAlarmManagerId == Integer.MAX_VALUE) {
                        mNextAlarmManagerIdValue = 0;
                    } else {
                        mNextAlarmManagerIdValue++;
                    }

                    PreferenceAccess preferenceDao = workDatabase.preferenceDao();
                    PreferenceEntry preference = new PreferenceEntry("next_alarm_manager_id",
                            mNextAlarmManagerIdValue);
                    ((PreferenceStore) preferenceDao)
                            .insert(preference);

                    // Without this call, endTransaction rolls the counter write back, and the next
                    // allocation would hand out the same id again.
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
            // The pairing is written after the counter transaction has committed and outside the
            // lock, so a later setAlarm for this work spec takes the reuse branch.
            systemIdInfoDao.insert(new SystemIdEntry(workSpecId, alarmId));
            setExactAlarm(context, workSpecId, alarmId, triggerAt);
        }
    }

    public static void setExactAlarm(Context context, String workSpecId, int alarmId,
                                      long triggerAt) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int  pendingIntentFlags;
        // The delay-met intent for this work spec, together with alarmId as the request code,
        // identifies the PendingIntent that cancelAlarm later rebuilds.
        Intent intent = CommandHandler.createDelayMetIntent(context, workSpecId);
        // FLAG_IMMUTABLE exists only from API 23 (M), so it is added only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_UPDATE_CURRENT keeps a single PendingIntent per id and intent and replaces its
            // extras, rather than creating a second one.
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, intent,
                pendingIntentFlags);

        // If the alarm service is unavailable, no alarm is set and nothing is reported.
        if (alarmManager != null) {
            // Make sure we use an *exact* version of this alarm.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int  pendingIntentFlags;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_NO_CREATE makes getService return null when no matching PendingIntent exists.
            // An id that was never armed is therefore neither cancelled nor logged.
            pendingIntentFlags = PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_NO_CREATE;
        }

        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                CommandHandler.createDelayMetIntent(context, workSpecId), pendingIntentFlags);
        if (pendingIntent != null && alarmManager != null) {
            WorkLogger.get().log(TAG, String.format(
                    "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId,
                    alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }
}
