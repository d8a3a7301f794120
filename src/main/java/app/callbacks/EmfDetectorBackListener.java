/*
 * Click handler that closes the EMF detector screen it was built with by finishing that activity;
 * the clicked view is not used.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.example.ninesol1.emfdetector.activities.EMFDetectorActivity;

public final class EmfDetectorBackListener implements View.OnClickListener {
    public final EMFDetectorActivity activity;

    public EmfDetectorBackListener(EMFDetectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity detectorActivity = activity;
        detectorActivity.finish();
    }
}
