/*
 * Holds the splash screen's views, each assigned once in the constructor. They are the continue
 * button and its row, the terms checkbox and its row, a progress bar, a native ad container with
 * its shimmer view, the title image and the privacy policy text.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for R.layout.activity_splash.
 */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnContinue;
    public final AppCompatCheckBox checkboxTermCondition;
    public final RelativeLayout layoutContinue;
    public final LinearLayout layoutIsChecked;
    public final FrameLayout layoutNativeContainer;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerViewContainer;
    /**
     * title holds an ImageView, not a text view.
     */
    public final ImageView title;
    public final TextView tvPrivacyPolicy;

    /**
     * The constructor only assigns, so a null view passed in stays null in its field and fails
     * only when it is used.
     */
    public ActivitySplashBinding(ConstraintLayout root, AppCompatButton btnContinue,
            AppCompatCheckBox checkboxTermCondition, RelativeLayout layoutContinue,
            LinearLayout layoutIsChecked, FrameLayout layoutNativeContainer, ProgressBar progressBar,
            ShimmerFrameLayout shimmerViewContainer, ImageView title, TextView tvPrivacyPolicy) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.checkboxTermCondition = checkboxTermCondition;
        this.layoutContinue = layoutContinue;
        this.layoutIsChecked = layoutIsChecked;
        this.layoutNativeContainer = layoutNativeContainer;
        this.progressBar = progressBar;
        this.shimmerViewContainer = shimmerViewContainer;
        this.title = title;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }
}
