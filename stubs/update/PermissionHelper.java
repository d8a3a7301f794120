// Stand-in for Play Core's AppUpdateManager (Play in-app update is not rebuilt). With no store to ask,
// it answers "no update available"; only a test's own call to offerUpdate makes one available, and the
// test then drives the download through reportDownloading/reportDownloaded, as the store would.
package update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.listener.StateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import updates.PermissionRequest;
import updates.UpdateOptions;

public final class PermissionHelper {
    public static final String ACTION_UPDATE_FLOW = "com.google.android.play.core.UPDATE_FLOW";
    public static final String EXTRA_UPDATE_TYPE = "update_type";

    private static int offeredVersionCode;
    private static int offeredPriority;

    private final Context context;
    private final List<StateUpdatedListener<InstallState>> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int installStatus;
    private long bytesDownloaded;
    private long totalBytes;

    public PermissionHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Test hook: the next update checks answer that this version is available with this priority. */
    public static void offerUpdate(int availableVersionCode, int priority) {
        offeredVersionCode = availableVersionCode;
        offeredPriority = priority;
    }

    /** Test hook: back to "no update available". */
    public static void withdrawUpdate() {
        offeredVersionCode = 0;
        offeredPriority = 0;
    }

    public Task<PermissionRequest> getUpdateInfo() {
        String packageName = context.getPackageName();
        if (offeredVersionCode == 0) {
            return Task.forResult(new PermissionRequest(packageName, 0, 1, 0, null, null));
        }
        return Task.forResult(new PermissionRequest(packageName, offeredVersionCode, 2, offeredPriority,
                flowIntent(packageName, 1), flowIntent(packageName, 0)));
    }

    private Intent flowIntent(String packageName, int type) {
        return new Intent(ACTION_UPDATE_FLOW)
                .putExtra(Intent.EXTRA_PACKAGE_NAME, packageName)
                .putExtra(EXTRA_UPDATE_TYPE, type)
                .putExtra("version_code", offeredVersionCode);
    }

    /** Starts the store's update screen for the result; false when the update type is not allowed. */
    public boolean startFlow(PermissionRequest info, int appUpdateType, Activity activity, int requestCode) {
        Object intent = info.resolveFor(UpdateOptions.of(appUpdateType));
        if (info.status != 2 || !(intent instanceof Intent)) {
            return false;
        }
        try {
            activity.startActivityForResult((Intent) intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized void registerListener(StateUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(StateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** Test hook: the store reports download progress (status 2, DOWNLOADING). */
    public void reportDownloading(long bytesDownloaded, long totalBytesToDownload) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytesToDownload;
        publish(2);
    }

    /** Test hook: the store reports the download finished (status 11, DOWNLOADED). */
    public void reportDownloaded() {
        this.bytesDownloaded = totalBytes;
        publish(11);
    }

    /** Installs a downloaded update (status 3 INSTALLING, then 4 INSTALLED). */
    public Task<Void> completeUpdate() {
        if (installStatus != 11) {
            return Task.forException(new IllegalStateException("No downloaded update to install"));
        }
        // Publishes INSTALLING then INSTALLED and withdraws the offer, with no restart, unlike
        // Play Core, where completing an update installs it and restarts the app.
        publish(3);
        publish(4);
        withdrawUpdate();
        return Task.forResult(null);
    }

    public int getInstallStatus() {
        return installStatus;
    }

    private void publish(int status) {
        installStatus = status;
        final InstallState state = new InstallState(status, bytesDownloaded, totalBytes);
        final List<StateUpdatedListener<InstallState>> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        mainHandler.post(() -> {
            for (StateUpdatedListener<InstallState> listener : copy) {
                listener.onStateUpdate(state);
            }
        });
    }
}
