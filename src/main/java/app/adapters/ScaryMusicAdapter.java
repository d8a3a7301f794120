/*
 * The adapter owns the single MediaPlayer. The activity's playingPosition is the shared record of
 * the active row, and onBindViewHolder reads it to choose between the pause and play icons. Every
 * tap goes through onPlayClick, which always stops first and then may start a new track.
 * stopPlaying releases the player and refreshes the old row through notifyItemChanged. The
 * activity also calls stopPlaying when it pauses.
 */
package app.adapters;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ninesol1.emfdetector.activities.ScaryMusicActivity;
import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import java.util.List;

import app.callbacks.ScaryMusicCompletionListener;
import model.SoundTrack;

/**
 * Lists the scary music tracks. A row's play button plays its track, one track at a time; a
 * second tap on the playing row stops it. The activity's playingPosition tells which row plays
 * (-1 for none).
 */
public final class ScaryMusicAdapter extends RecyclerView.Adapter<ScaryMusicAdapter.ViewHolder> {

    private final ScaryMusicActivity activity;
    private final List<SoundTrack> tracks;
    /**
     * This is the only live player and is null when nothing plays, so stopPlaying can be called
     * any number of times.
     */
    private MediaPlayer mediaPlayer;

    public ScaryMusicAdapter(ScaryMusicActivity activity, List<SoundTrack> tracks) {
        this.activity = activity;
        this.tracks = tracks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_scary_music, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(tracks.get(position).title);
        holder.playButton.setImageResource(position == activity.playingPosition
                ? R.drawable.ic_pause_music : R.drawable.ic_play_music_new);
        // The position is read at tap time, so a recycled or moved row acts on its current track.
        holder.playButton.setOnClickListener(v -> onPlayClick(holder, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return tracks.size();
    }

    private void onPlayClick(ViewHolder holder, int position) {
        // previous is saved before stopPlaying, which resets playingPosition to -1. For example,
        // with row 2 playing and row 2 tapped, previous is 2: the track stops and nothing new
        // starts. Tapping row 5 instead stops row 2 and starts row 5.
        int previous = activity.playingPosition;
        stopPlaying();
        if (previous == position) {
            return;
        }
        // MediaPlayer.create returns null when the raw resource cannot be prepared. In that case
        // nothing plays and playingPosition stays at the -1 that stopPlaying set.
        MediaPlayer player = MediaPlayer.create(activity, tracks.get(position).rawResId);
        if (player == null) {
            return;
        }
        mediaPlayer = player;
        player.setOnCompletionListener(new ScaryMusicCompletionListener(holder, activity));
        player.start();
        // playingPosition is set only after start succeeds. The icon is changed directly on this
        // holder rather than through a rebind.
        activity.playingPosition = position;
        holder.playButton.setImageResource(R.drawable.ic_pause_music);
    }

    /**
     * Stops and releases the playing track, if any, and shows the play icon on its row again.
     */
    public void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        int previous = activity.playingPosition;
        activity.playingPosition = -1;
        // Only a real previous row is refreshed; its rebind sees -1 and shows the play icon.
        if (previous != -1) {
            notifyItemChanged(previous);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView playButton;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.music_title);
            playButton = itemView.findViewById(R.id.play_button);
        }
    }
}
