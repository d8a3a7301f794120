/*
 * Failure listener for the remote config fetch. It logs the exception and publishes fresh default
 * RemoteAdSettings so the splash can continue.
 */
package tasks;

import android.util.Log;

import com.example.ninesol1.emfdetector.remote.RemoteAdSettings;
import com.google.android.gms.tasks.OnFailureListener;

import splash.SplashViewModel;

/**
 * When the remote config fetch fails, the splash goes on with the in-app default ad settings.
 */
public final class RemoteConfigTaskListener implements OnFailureListener {
    private final SplashViewModel viewModel;

    public RemoteConfigTaskListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("RemoteConfig", "fetch failed", e);
        // The defaults go out without reading the purchase flag, so adsEnabled keeps whatever
        // value it already had.
        viewModel.settings.setValue(new RemoteAdSettings());
    }
}
