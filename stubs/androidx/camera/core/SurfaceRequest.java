// Stand-in for CameraX's SurfaceRequest (an AAR; the camera device is not rebuilt): a bound preview
// asks its surface provider to show frames; with no device, the provider shows a placeholder.
package androidx.camera.core;

/**
 * Empty body, unlike CameraX, so no surface can be provided.
 */
public final class SurfaceRequest {
}
