package u0;

import com.example.ninesol1.emfdetector.activities.BaseActivity;

import music.BackgroundMusic;

/**
 * Task run by BaseActivity on its music executor; kind 1 starts the background music.
 */
public final class a_2 implements Runnable {
    public final BaseActivity activity;
    public final int kind;

    public a_2(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            BackgroundMusic.playMusic(activity);
        }
    }
}
