/*
 * Runnable that starts the shared background music when its kind is 1. Any other kind does
 * nothing.
 */
package music;

import com.example.ninesol1.emfdetector.activities.BaseActivity;

/**
 * Task run by BaseActivity on its music executor; kind 1 starts the background music.
 */
public final class BackgroundMusicTask implements Runnable {
    public final BaseActivity activity;
    public final int kind;

    public BackgroundMusicTask(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // playMusic uses the activity only to reach its application context.
            BackgroundMusic.playMusic(activity);
        }
    }
}
