/*
 * Inflates the update dialog layout and collects its three views. It fails at once if any view is
 * absent, so later code can use the public fields without null checks. The root stays private and
 * is reached through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import app.ads.ViewLookup;

/**
 * View binding for R.layout.detector, the in-app update dialog: its action button, status text and
 * download progress bar.
 */
public final class DetectorBinding {
    private final View rootView;
    public final View actionButton;
    public final View statusView;
    public final ProgressBar progressBar;

    private DetectorBinding(View root, View actionButton, View statusView, ProgressBar progressBar) {
        this.rootView = root;
        this.actionButton = actionButton;
        this.statusView = statusView;
        this.progressBar = progressBar;
    }

    public View getRoot() {
        return rootView;
    }

    public static DetectorBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view comes back unattached,
        // ready to be set as dialog content. Layout params declared on the root are not applied
        // without a parent.
        View root = inflater.inflate(R.layout.detector, null, false);
        View actionButton = ViewLookup.findChildViewById(root, R.id.actionButton);
        View statusView = ViewLookup.findChildViewById(root, R.id.statusView);
        ProgressBar progressBar = ViewLookup.findChildViewById(root, R.id.progressBar);
        // A single missing id fails the whole inflate with a NullPointerException instead of
        // returning a half-filled binding.
        if (actionButton == null || statusView == null || progressBar == null) {
            throw new NullPointerException("Missing required view in the update dialog layout");
        }
        return new DetectorBinding(root, actionButton, statusView, progressBar);
    }
}
