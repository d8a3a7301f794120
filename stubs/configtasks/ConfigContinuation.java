// Stand-in for Firebase Remote Config's activate step (not rebuilt): once the fetched and activated caches have answered, a fetched
// container newer than the activated one becomes the activated one; otherwise the in-app values stay.
package configtasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

import remoteconfig.RemoteConfig;

public final class ConfigContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    private final RemoteConfig remoteConfig;
    private final Task<ConfigContainer> fetchedTask;
    private final Task<ConfigContainer> activatedTask;

    public ConfigContinuation(RemoteConfig remoteConfig, Task<ConfigContainer> fetchedTask, Task<ConfigContainer> activatedTask) {
        this.remoteConfig = remoteConfig;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> allComplete) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetched = fetchedTask.getResult();
        ConfigContainer activated = activatedTask.isSuccessful() ? activatedTask.getResult() : null;
        if (activated != null && fetched.getFetchTimeMillis() <= activated.getFetchTimeMillis()) {
            return Tasks.forResult(false);
        }
        // FirebaseRemoteConfig.activate also clears the fetched cache after the put and answers
        // from the put task; this stub does neither and answers true at once.
        remoteConfig.activatedCache.put(fetched);
        return Tasks.forResult(true);
    }
}
