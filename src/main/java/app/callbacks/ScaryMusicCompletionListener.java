/*
 * Runs when a track's MediaPlayer finishes playing. It resets that row's button to the play icon
 * and sets the activity's playingPosition to -1, a value no adapter position can have.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.example.ninesol1.emfdetector.activities.ScaryMusicActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import app.adapters.ScaryMusicAdapter;

public final class ScaryMusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ScaryMusicAdapter.ViewHolder viewHolder;
    public final ScaryMusicActivity activity;

    public ScaryMusicCompletionListener(ScaryMusicAdapter.ViewHolder viewHolder, ScaryMusicActivity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        viewHolder.playButton.setImageResource(R.drawable.ic_play_music_new);
        activity.playingPosition = -1;
    }
}
