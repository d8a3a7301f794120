/*
 * Completion listener for the remote config fetch-and-activate task. On success it reads the
 * settings through the view model and publishes them to its LiveData; on failure it does nothing.
 */
package splash;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Publishes the remote ad settings once fetch and activate have succeeded. A failure is left to
 * RemoteConfigTaskListener.
 */
public final class SplashFetchListener implements OnCompleteListener<Boolean> {
    private final SplashViewModel viewModel;
    private final Activity activity;

    public SplashFetchListener(SplashViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // setValue must run on the main thread. getRemoteSettings also records adsEnabled and
            // returns all-zero settings for premium users.
            viewModel.settings.setValue(viewModel.getRemoteSettings(activity));
        }
    }
}
