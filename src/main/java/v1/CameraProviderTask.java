/*
 * Runnable run once the camera provider future completes; only kind 1 does work, and other kinds
 * return at once. Kind 1 builds a preview, points it at the view finder and binds it to the
 * activity's lifecycle with the back camera.
 */
package v1;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.example.ninesol1.emfdetector.activities.CameraDetectorActivity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Deferred camera work whose kind picks the job: 1 binds the back camera's preview to the camera
 * screen's view finder once the camera provider future completes.
 */
public final class CameraProviderTask implements Runnable {
    public final ListenableFuture<ProcessCameraProvider> future;
    public final CameraDetectorActivity activity;
    public final int kind;

    public CameraProviderTask(ListenableFuture<ProcessCameraProvider> future, CameraDetectorActivity activity, int kind) {
        this.future = future;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            return;
        }
        try {
            // The task runs after the future completes, so get returns without waiting. A failed
            // future throws ExecutionException, which the catch below handles.
            ProcessCameraProvider cameraProvider = future.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(activity.getBinding().viewFinder.getSurfaceProvider());
            // Unbinds what an earlier resume bound before binding again.
            cameraProvider.unbindAll();
            // Binding to the activity's lifecycle lets CameraX start and stop the camera together
            // with the activity.
            cameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview);
        } catch (ExecutionException | InterruptedException | IllegalStateException | IllegalArgumentException e) {
            Log.e("CameraDetectorActivity", "Use case binding failed", e);
        }
    }
}
