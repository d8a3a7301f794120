/*
 * Holds shared static assets: raw sound ids, titled music tracks, drawable ids and a sound toggle.
 * All are public static fields read directly by other code; none is initialised lazily.
 */
package app.ghost;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import java.util.Arrays;
import java.util.List;

public class GhostResources {

    /**
     * Three raw resource ids; Arrays.asList gives a fixed-size list, so set works but add or
     * remove throws UnsupportedOperationException.
     */
    public static List<Integer> afterSplashSoundIds = Arrays.asList(R.raw.after_splash_1, R.raw.after_splash_2, R.raw.after_splash_3);

    /**
     * Seven entries, each built from a title string and a raw resource id.
     */
    public static List<model.SoundTrack> scaryMusicTracks = Arrays.asList(
            new model.SoundTrack("Scary music 1", R.raw.scary_music_1),
            new model.SoundTrack("Scary music 2", R.raw.scary_music_2),
            new model.SoundTrack("Scary music 3", R.raw.scary_music_3),
            new model.SoundTrack("Scary music 4", R.raw.scary_music_4),
            new model.SoundTrack("Scary music 5", R.raw.scary_music_5),
            new model.SoundTrack("Scary music 6", R.raw.scary_music_6),
            new model.SoundTrack("Scary music 7", R.raw.scary_music_7));

    /**
     * Seven drawable ids; the array itself stays writable despite final.
     */
    public static final int[] ghostImageIds = {
            R.drawable.ghost_1,
            R.drawable.ghost_2,
            R.drawable.ghost_3,
            R.drawable.ghost_4,
            R.drawable.ghost_5,
            R.drawable.ghost_6,
            R.drawable.ghost_7
    };

    /**
     * Mutable global flag, true until some code changes it.
     */
    public static boolean soundEnabled = true;
}
