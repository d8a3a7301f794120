/*
 * Checks the scary-music list and the help and about screens. The music tests record every
 * MediaPlayer shadow in creation order, so players.get(k) is the (k+1)th player the list created,
 * and they read each row's play button and icon by the list view's child index. Together the tests
 * show that each start makes a new player, that stopping or switching rows ends the old one, and
 * that finishing a track resets the row.
 */
package com.example.ninesol1.emfdetector.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class MusicHelpAboutScreensTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private ScaryMusicActivity activity;
    private ViewGroup rows;

    @Before
    public void setUp() {
        // Turns the saved music setting off before the screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("MEASUREMENT_SETTINGS", Context.MODE_PRIVATE)
                .edit().putBoolean("music", false).commit();
        // Every track is 1000 ms long with no preparation delay, so the completion test can play
        // one to the end by advancing the clock.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Collects each new player's shadow in creation order, so the tests can read the state of
        // players the activity never exposes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        activity = Robolectric.buildActivity(ScaryMusicActivity.class).setup().get();
        rows = activity.findViewById(R.id.rv_music_list);
    }

    @After
    public void tearDown() {
        globalcontext.KoinGlobalContext.stop();
    }

    private ImageView button(int row) {
        // Child index stands for list position, which holds while all seven rows are laid out as
        // children.
        return rows.getChildAt(row).findViewById(R.id.play_button);
    }

    private int icon(int row) {
        return shadowOf(button(row).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playStopAndCompletionOfATrack() {
        // All seven tracks are on screen as child rows.
        assertEquals(7, rows.getChildCount());
        button(1).performClick();
        assertEquals(1, activity.playingPosition);
        assertEquals(State.STARTED, players.get(0).getState());
        assertEquals(R.drawable.ic_pause_music, icon(1));

        // Clicking the playing row again stops it: playingPosition goes back to -1 and its player
        // reaches END, the state after release.
        button(1).performClick();
        assertEquals(-1, activity.playingPosition);
        assertEquals(State.END, players.get(0).getState());
        assertEquals(R.drawable.ic_play_music_new, icon(1));

        // Playing again creates a second player; idling 1100 ms passes its 1000 ms length, so it
        // completes and the row resets by itself.
        button(1).performClick();
        assertEquals(1, activity.playingPosition);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(State.PLAYBACK_COMPLETED, players.get(1).getState());
        assertEquals(-1, activity.playingPosition);
        assertEquals(R.drawable.ic_play_music_new, icon(1));
    }

    @Test
    public void onlyOneTrackPlaysAtATime() {
        button(0).performClick();
        // Starting row 4 while row 0 plays releases the first player and swaps the icons, so only
        // row 4 shows pause.
        button(4).performClick();
        assertEquals(4, activity.playingPosition);
        assertEquals(State.END, players.get(0).getState());
        assertEquals(State.STARTED, players.get(1).getState());
        assertEquals(R.drawable.ic_play_music_new, icon(0));
        assertEquals(R.drawable.ic_pause_music, icon(4));
    }

    @Test
    public void helpAndAboutClose() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Each screen's back button only needs to finish it.
        help.findViewById(R.id.back).performClick();
        assertTrue(help.isFinishing());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }
}
