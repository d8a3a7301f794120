// Stand-in for CameraX's PreviewView (an AAR; the camera device is not rebuilt): a frame that,
// once a bound Preview requests a surface, shows a plain placeholder colour instead of camera frames.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    /** Colour shown in place of camera frames. */
    public static final int PLACEHOLDER_COLOR = Color.rgb(0x37, 0x47, 0x4F);

    private final Preview.SurfaceProvider surfaceProvider =
            request -> post(() -> setBackgroundColor(PLACEHOLDER_COLOR));

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
