/*
 * Single shared listener, with no state, that stops, resets and releases a player when playback
 * ends. Each player it is attached to is used once and must not be touched after completion.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final MediaCompletionListener instance = new MediaCompletionListener();

    public final void onCompletion(MediaPlayer mediaPlayer) {
        Bitmap bitmap = CameraDetectorActivity.capturedBitmap;
        Intrinsics.checkNotNullParameter(mediaPlayer, "mp");
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
    }
}
