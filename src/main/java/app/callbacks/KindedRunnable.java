/*
 * Deferred task with two jobs chosen by kind. Kind 0 grabs the camera screen's capture layout as
 * an ARGB_8888 bitmap and hands it to a BitmapCallback. On API 26 and up it asks PixelCopy for the
 * window region the layout covers, with the result delivered on the main thread only on success;
 * below that it draws the view into a canvas and calls back at once. Any other kind runs on a
 * FirebaseMessaging instance: it sends the proxy-retention setting to the messaging service when
 * the stored preference is missing or differs, then handles proxied notification data if retention
 * is on.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import com.example.ninesol1.emfdetector.activities.BitmapCallback;
import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import app.util.AppUtils;
import cloudmessaging.ServiceClient;
import cloudmessaging.ServiceClientFactory;
import messaging.MessagingExecutors;
import messaging.MessagingInitializer;
import messaging.PrefsProvider;
import messaging.ProxyRetentionListener;
import messaging.Registrar;

import java.io.IOException;

public final class KindedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target is cast by kind in run: a CameraDetectorActivity for 0 and a FirebaseMessaging
     * for any other value.
     */
    public KindedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    CameraDetectorActivity activity = (CameraDetectorActivity) target;
                    View captureView = activity.getBinding().layoutCapture;
                    Window window = activity.getWindow();
                    BitmapCallback callback = new BitmapCallback(activity);
                    // An IllegalStateException from either capture path is caught and ignored, and
                    // in that case no bitmap reaches the callback.
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The bitmap has the view's current width and height, so the copy maps
                            // one-to-one with no scaling.
                            Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.ARGB_8888);
                            int[] location = new int[2];
                            // PixelCopy reads from the whole window surface, so the source rect
                            // needs window coordinates. For example, a 400x300 view at (20, 100)
                            // gives the rect (20, 100, 420, 400).
                            captureView.getLocationInWindow(location);
                            // The copy finishes asynchronously, and the listener runs on the main
                            // looper. It forwards the bitmap only for a SUCCESS result, so a
                            // failed copy never reaches the callback.
                            PixelCopy.request(window,
                                    new Rect(location[0], location[1], location[0] + captureView.getWidth(), location[1] + captureView.getHeight()), bitmap,
                                    new PixelCopyBitmapListener(callback, bitmap), new Handler(Looper.getMainLooper()));
                        } else {
                            Bitmap bitmap = Bitmap.createBitmap(captureView.getWidth(), captureView.getHeight(), Bitmap.Config.ARGB_8888);
                            // Below API 26 the view is rendered by drawing it into a canvas backed
                            // by the bitmap, and the callback runs synchronously on this thread.
                            captureView.draw(new Canvas(bitmap));
                            callback.invoke(bitmap);
                        }
                    } catch (IllegalStateException e) {}
                    return;
                }
            default:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) target;
                    MessagingInitializer.initialize(messaging.context);
                    Context context = messaging.context;
                    Registrar registrar = messaging.gmsRpc;
                    // The retention flag is read once and reused for both the comparison and the
                    // bundle, so both see the same value.
                    boolean retain = messaging.shouldRetainProxyNotifications();
                    // The sync step is skipped entirely when AppUtils.isSupportedVersion is false,
                    // and control goes straight to the proxied-data check.
                    if (AppUtils.isSupportedVersion()) {
                        SharedPreferences preferences = PrefsProvider.getPreferences(context);
                        // Only send the setting when the stored value differs from the current one
                        if (!(preferences.contains("proxy_retention")
                                && preferences.getBoolean("proxy_retention", false) == retain)) {
                            // A missing key also counts as differing, so with no stored value the
                            // setting is sent even when retain is false.
                            ServiceClient client = registrar.rpc;
                            Task task;
                            // The service is only asked when the client's reported version code is
                            // at least 241100000. Otherwise an already-failed
                            // SERVICE_NOT_AVAILABLE task stands in for the request.
                            if (client.metadata.getVersionCode() >= 241100000) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("proxy_retention", retain);
                                task = ServiceClientFactory.getInstance(client.context).send(4, bundle);
                            } else {
                                task = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                            }
                            // Only a successful task reaches ProxyRetentionListener, which runs on
                            // the callback executor. Failures, including the SERVICE_NOT_AVAILABLE
                            // task, have no listener here.
                            task.addOnSuccessListener(MessagingExecutors.callbackExecutor, new ProxyRetentionListener(context, retain));
                        }
                    }
                    // This check asks shouldRetainProxyNotifications again instead of reusing
                    // retain. It runs even when the version check or the matching preference
                    // skipped the sync.
                    if (messaging.shouldRetainProxyNotifications()) {
                        messaging.handleProxiedNotificationData();
                    }
                    return;
                }
        }
    }
}
