/*
 * Displays CameraDetectorActivity's static capturedBitmap; a null bitmap leaves the image view
 * empty. The continue button goes through AdLoadClickListener, which keeps its double-tap guard in
 * lastClickTime. AdCallback then finishes the screen.
 */
package com.example.ninesol1.emfdetector.activities;

import android.os.Bundle;
import android.widget.ImageView;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import app.callbacks.AdLoadClickListener;
import app.callbacks.ViewGhostBackListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the picture taken on the camera screen. Back returns to the camera; continue first tries
 * to show an interstitial, then leaves.
 */
public final class ViewGhostActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Time of the last accepted continue tap, read and written by AdLoadClickListener.
     */
    public long lastClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_ghost);
        ImageView capturedImage = findViewById(R.id.img_captured);
        // The bitmap comes from a static field of the camera screen, not from the intent, so this
        // screen shows whatever is stored there when it is created.
        capturedImage.setImageBitmap(CameraDetectorActivity.capturedBitmap);
        findViewById(R.id.btn_back).setOnClickListener(new ViewGhostBackListener(this));
        findViewById(R.id.btn_continue).setOnClickListener(new AdLoadClickListener(this));
    }

    /**
     * Runs once the interstitial step is over, whether an ad was shown (true) or not (false).
     */
    public static final class AdCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public final ViewGhostActivity activity;

        public AdCallback(ViewGhostActivity activity) {
            // super(1) gives the lambda an arity of one parameter.
            super(1);
            this.activity = activity;
        }

        /**
         * adShown is not read: the screen finishes the same way whether the ad was closed or never
         * shown. The method returns Unit.INSTANCE, as the Kotlin function type requires.
         */
        @Override
        public Unit invoke(Boolean adShown) {
            activity.finish();
            return Unit.INSTANCE;
        }
    }
}
