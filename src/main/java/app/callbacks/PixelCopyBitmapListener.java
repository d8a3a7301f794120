/*
 * Passes a PixelCopy result on to a Kotlin callback. The bitmap given at construction, which the
 * copy fills, is handed over only when the copy reports SUCCESS; any other result code is dropped
 * without a call.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

public final class PixelCopyBitmapListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Function1 callback;
    public final Bitmap bitmap;

    public PixelCopyBitmapListener(Function1 callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        if (i == PixelCopy.SUCCESS) {
            callback.invoke(bitmap);
        }
    }
}
