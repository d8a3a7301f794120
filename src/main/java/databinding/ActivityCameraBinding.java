/*
 * Holds the camera screen's views. It is built from the already inflated root and each child view,
 * and keeps them in final fields so callers reach views without looking them up by id. The views
 * include the PreviewView for the camera feed, Lottie animation views, a shimmer container, a
 * native ad container and the ghost, dot and capture images. Nothing is checked here: whatever is
 * passed, null included, is stored as it is.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for R.layout.activity_camera: holds the inflated root and each view it names.
 */
public final class ActivityCameraBinding {
    public final ConstraintLayout rootView;
    public final View bottomView;
    public final LottieAnimationView img;
    /**
     * ActivityTask makes this view and imgRightBottom visible and fades them in when the countdown
     * ends.
     */
    public final ImageView imgCapture;
    public final ImageView imgDot;
    public final ImageView imgLeftBottom;
    public final ImageView imgRightBottom;
    /**
     * ActivityTask puts a randomly chosen ghost image on this view and fades it in slowly.
     */
    public final ImageView imgViewGhost;
    public final RelativeLayout layoutCapture;
    public final RelativeLayout layoutCircle;
    public final FrameLayout layoutNativeContainer;
    public final ConstraintLayout layoutTop;
    public final LottieAnimationView lottieBars;
    public final Button next;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final TextView tvAbort;
    /**
     * CameraProviderTask connects the back camera preview to this view's surface provider.
     */
    public final PreviewView viewFinder;

    /**
     * Arguments follow the field order. The constructor only assigns, so two swapped views of the
     * same type compile and run unnoticed.
     */
    public ActivityCameraBinding(ConstraintLayout rootView, View bottomView, LottieAnimationView img,
            ImageView imgCapture, ImageView imgDot, ImageView imgLeftBottom, ImageView imgRightBottom,
            ImageView imgViewGhost, RelativeLayout layoutCapture, RelativeLayout layoutCircle,
            FrameLayout layoutNativeContainer, ConstraintLayout layoutTop, LottieAnimationView lottieBars,
            Button next, ShimmerFrameLayout shimmerViewContainer, TextView tvAbort, PreviewView viewFinder) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.img = img;
        this.imgCapture = imgCapture;
        this.imgDot = imgDot;
        this.imgLeftBottom = imgLeftBottom;
        this.imgRightBottom = imgRightBottom;
        this.imgViewGhost = imgViewGhost;
        this.layoutCapture = layoutCapture;
        this.layoutCircle = layoutCircle;
        this.layoutNativeContainer = layoutNativeContainer;
        this.layoutTop = layoutTop;
        this.lottieBars = lottieBars;
        this.next = next;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tvAbort = tvAbort;
        this.viewFinder = viewFinder;
    }
}
