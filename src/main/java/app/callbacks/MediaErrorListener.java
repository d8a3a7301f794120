/*
 * Single shared listener, with no state, that stops, resets and releases a player that reported an
 * error, so the player cannot be reused afterwards.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public static final MediaErrorListener instance = new MediaErrorListener();

    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        Bitmap bitmap = CameraDetectorActivity.capturedBitmap;
        Intrinsics.checkNotNullParameter(mediaPlayer, "mp");
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
