// Stand-in for WorkManager's system-alarm CommandHandler (an AAR): builds the delay-met command intent.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class CommandHandler {
    public static final String ACTION_DELAY_MET = "ACTION_DELAY_MET";
    public static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";

    private CommandHandler() {
    }

    /** An intent for the system alarm service naming the work spec. */
    public static Intent createDelayMetIntent(Context context, String workSpecId) {
        Intent intent = new Intent(ACTION_DELAY_MET);
        intent.setClassName(context, "androidx.work.impl.background.systemalarm.SystemAlarmService");
        intent.putExtra(KEY_WORKSPEC_ID, workSpecId);
        return intent;
    }
}
