/*
 * Receives a captured Bitmap for CameraDetectorActivity, shows its overlay views again and stores
 * the image in the activity's static capturedBitmap field. It then starts ViewGhostActivity and
 * returns Unit to satisfy the Kotlin function type.
 */
package com.example.ninesol1.emfdetector.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BitmapCallback extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final CameraDetectorActivity activity;

    public BitmapCallback(CameraDetectorActivity camera) {
        // Arity 1: the function takes the single Bitmap argument.
        super(1);
        activity=camera;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        this.activity.getBinding().layoutCircle.setVisibility(View.VISIBLE);
        this.activity.getBinding().imgDot.setVisibility(View.VISIBLE);
        this.activity.getBinding().imgLeftBottom.setVisibility(View.VISIBLE);
        this.activity.getBinding().img.setVisibility(View.VISIBLE);
        // The bitmap is handed over through a static field instead of the Intent, so it stays
        // there until another capture replaces it.
        CameraDetectorActivity.capturedBitmap = bitmap;
        this.activity.startActivity(new Intent(this.activity, ViewGhostActivity.class));
        return Unit.INSTANCE;
    }
}
