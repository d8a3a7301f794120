// Stand-in for WorkManager's Logger (an AAR): tags get the "WM-" prefix, messages go to android.util.Log.
package workcore;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();
    private static final int MAX_TAG_LENGTH = 23;

    public static String createTag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        // Always logs at debug, unlike WorkManager, whose default logger drops messages below
        // info.
        Log.d(tag, message);
    }
}
