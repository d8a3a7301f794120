// Stand-in for CameraX's UseCase (an AAR; the camera device is not rebuilt): a job bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
    private CameraSelector camera;

    /** Called by the camera provider when it binds this use case. */
    public void bindToCamera(CameraSelector camera) {
        this.camera = camera;
    }

    /** Called by the camera provider when it unbinds this use case. */
    public void unbindFromCamera() {
        camera = null;
    }

    /** The camera this use case is bound to, or null. */
    public CameraSelector getCamera() {
        return camera;
    }
}
