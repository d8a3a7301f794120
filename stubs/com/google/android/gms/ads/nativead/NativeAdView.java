// Stand-in for Google Mobile Ads' NativeAdView (not rebuilt): a FrameLayout that knows its asset views and the ad shown in them.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private AdChoicesView adChoicesView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public AdChoicesView getAdChoicesView() {
        return adChoicesView;
    }

    /** The AdChoices mark goes in the top corner of the ad view. */
    public void setAdChoicesView(AdChoicesView view) {
        if (adChoicesView != null) removeView(adChoicesView);
        adChoicesView = view;
        if (view != null && view.getParent() == null) addView(view);
    }

    /**
     * Only stores the ad; the SDK's setNativeAd also registers the asset views for clicks and
     * impressions, which never happens here.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
