// Stand-in for Play Core's AppUpdateInfo (Play in-app update is not rebuilt). status follows
// UpdateAvailability (1 UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE), level is the update priority,
// and resolveFor gives the intent that starts the flow of an allowed update type, or null.
package updates;

import android.content.Intent;

public final class PermissionRequest {
    public final String packageName;
    public final int availableVersionCode;
    public final int status;
    public final int level;
    public final Intent immediateIntent;
    public final Intent flexibleIntent;

    public PermissionRequest(String packageName, int availableVersionCode, int status, int level,
            Intent immediateIntent, Intent flexibleIntent) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.status = status;
        this.level = level;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
    }

    public Object resolveFor(UpdateOptions options) {
        // Returns a plain Intent, unlike Play Core, whose AppUpdateInfo holds PendingIntents for
        // its update flows.
        return options.appUpdateType == 1 ? immediateIntent : flexibleIntent;
    }
}
