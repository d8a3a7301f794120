// Stand-in for CameraX's Preview use case (an AAR; the camera device is not rebuilt): once bound,
// it asks its surface provider for a surface, which shows a placeholder instead of camera frames.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        requestSurface();
    }

    @Override
    public void bindToCamera(CameraSelector camera) {
        super.bindToCamera(camera);
        requestSurface();
    }

    private void requestSurface() {
        if (getCamera() != null && surfaceProvider != null) {
            // Called at once on the caller's thread, while CameraX delivers surface requests on
            // the main thread by default.
            surfaceProvider.onSurfaceRequested(new SurfaceRequest());
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
