// Stand-in for Facebook Shimmer's ShimmerFrameLayout (an AAR): a FrameLayout that tracks whether its shimmer runs.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private boolean shimmering = true;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmer() {
        shimmering = true;
    }

    public void stopShimmer() {
        shimmering = false;
    }

    /** Obfuscated name of {@link #startShimmer()} used by the app. */
    public void b() {
        startShimmer();
    }

    /** Obfuscated name of {@link #stopShimmer()} used by the app. */
    public void c() {
        stopShimmer();
    }

    public boolean isShimmerStarted() {
        return shimmering;
    }
}
