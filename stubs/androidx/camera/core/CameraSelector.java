// Stand-in for CameraX's CameraSelector (an AAR; the camera device is not rebuilt): which lens to use.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
