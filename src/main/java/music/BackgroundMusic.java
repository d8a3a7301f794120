/*
 * Keeps one static MediaPlayer for the whole process. playMusic and stopMusic are synchronized on
 * the class, so a start and a stop from different threads cannot interleave.
 */
package music;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import app.ghost.GhostResources;

import java.util.List;
import java.util.Random;

/**
 * The app's background music: one looping player shared by every screen.
 */
public class BackgroundMusic {
    public static MediaPlayer player;
    /** Time of the last capture click (SystemClock.elapsedRealtime), for a 3 s debounce. */
    public static long lastClickTime;

    private static final Random random = new Random();

    /** Starts a looping track from GhostResources.afterSplashSoundIds unless one already plays. */
    public static synchronized void playMusic(Context context) {
        // Returns early while a track plays, so repeated calls from each screen keep the current
        // song going.
        if (player != null && player.isPlaying()) {
            return;
        }
        // A player that exists but is not playing is released here before a new one is made.
        stopMusic();
        List<Integer> tracks = GhostResources.afterSplashSoundIds;
        // nextInt(size) gives an index from 0 to size minus 1. An empty track list makes nextInt
        // throw IllegalArgumentException.
        int track = tracks.get(random.nextInt(tracks.size()));
        // The application context keeps the player from holding an activity. create returns null
        // when the resource cannot be opened.
        MediaPlayer created = MediaPlayer.create(context.getApplicationContext(), track);
        if (created == null) {
            Log.e("BackgroundMusic", "playMusic: cannot open track " + track);
            return;
        }
        created.setLooping(true);
        created.start();
        player = created;
    }

    public static synchronized void stopMusic() {
        MediaPlayer current = player;
        // The field is cleared before releasing, so the static never points at a released player.
        player = null;
        if (current != null) {
            if (current.isPlaying()) {
                current.stop();
            }
            current.release();
        }
    }
}
