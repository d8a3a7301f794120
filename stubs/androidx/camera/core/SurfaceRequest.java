// Stand-in for CameraX's SurfaceRequest (an AAR; the camera device is not rebuilt): a bound preview
// asks its surface provider to show frames; with no device, the provider shows a placeholder.
package androidx.camera.core;

public final class SurfaceRequest {
    private final CameraSelector camera;

    public SurfaceRequest(CameraSelector camera) {
        this.camera = camera;
    }

    /** The camera whose frames would fill the surface. */
    public CameraSelector getCamera() {
        return camera;
    }
}
