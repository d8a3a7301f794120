// Stand-in for Facebook Shimmer's ShimmerFrameLayout (an AAR): a FrameLayout; the shimmer animation is not drawn.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmer() {
    }

    public void stopShimmer() {
    }

    /** Obfuscated name of {@link #startShimmer()} used by the app. */
    public void b() {
        startShimmer();
    }

    /** Obfuscated name of {@link #stopShimmer()} used by the app. */
    public void c() {
        stopShimmer();
    }
}
