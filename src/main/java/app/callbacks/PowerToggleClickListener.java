/*
 * Click handler for two screens, chosen by kind. Kind 0 switches EMF measuring on or off, and any
 * other kind finishes the scary stories category screen. The detector activity's measuring flag is
 * the shared state: each click reads it, sets the opposite and swaps the power button image to
 * match.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.example.ninesol1.emfdetector.activities.BaseActivity;
import com.example.ninesol1.emfdetector.activities.EMFDetectorActivity;
import com.example.ninesol1.emfdetector.activities.ScaryStroriesCatagoryActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;
import com.github.anastr.speedviewlib.AwesomeSpeedometer;

import music.BackgroundMusic;

public final class PowerToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    /**
     * The constructor takes any BaseActivity, but onClick casts it by kind, so the activity must
     * be an EMFDetectorActivity for 0 and a ScaryStroriesCatagoryActivity otherwise.
     */
    public PowerToggleClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    EMFDetectorActivity detectorActivity = (EMFDetectorActivity) activity;
                    // Stopping a measurement resets the indicators before clearing the flag. The
                    // speedometer may be null and is only moved to 0 when present.
                    if (detectorActivity.measuring) {
                        ImageView powerButton = detectorActivity.powerButton;
                        powerButton.setImageResource(R.drawable.power_on);
                        detectorActivity.turnOffBulbs();
                        AwesomeSpeedometer speedometer = detectorActivity.speedometer;
                        if (speedometer != null) {
                            speedometer.speedTo(0.0F);
                        }
                        detectorActivity.measuring = false;
                        try {
                            BackgroundMusic.stopMusic();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after BackgroundMusic.stopMusic, and also when stopMusic threw, because that
                        // exception is caught.
                        detectorActivity.playBackgroundMusic();
                    } else {
                        // Starting a measurement only swaps the image and sets the flag, leaving
                        // bulbs and speedometer alone. Music is stopped and not restarted on this
                        // path, unlike the stop path.
                        ImageView powerButton = detectorActivity.powerButton;
                        powerButton.setImageResource(R.drawable.power_off);
                        detectorActivity.measuring = true;
                        try {
                            BackgroundMusic.stopMusic();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            default:
                {
                    Activity categoryActivity = (ScaryStroriesCatagoryActivity) activity;
                    categoryActivity.finish();
                    return;
                }
        }
    }
}
