/*
 * Inflates activity_about_us and wires its back view to an ActivityNavClickListener built with
 * this activity and kind 0.
 */
package com.example.ninesol1.emfdetector.activities;

import android.os.Bundle;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import app.callbacks.ActivityNavClickListener;

/**
 * Shows what the app is; the back button closes it.
 */
public final class AboutUsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // The kind value selects the listener's action; 0 is the one used for this back view.
        findViewById(R.id.back).setOnClickListener(new ActivityNavClickListener(this, 0));
    }
}
