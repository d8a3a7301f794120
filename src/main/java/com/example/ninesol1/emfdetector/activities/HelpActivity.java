/*
 * Inflates activity_help and wires its back view to a HelpOrSettingsClickListener built with this
 * activity and kind 0.
 */
package com.example.ninesol1.emfdetector.activities;

import android.os.Bundle;

import com.ghostdetector.emfdetector.metaldetector.emfmeter.R;

import app.callbacks.HelpOrSettingsClickListener;

/**
 * Shows how to use the app; the back button closes it.
 */
public final class HelpActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // The same back view id appears in the other info screens, but this one uses a
        // HelpOrSettingsClickListener.
        findViewById(R.id.back).setOnClickListener(new HelpOrSettingsClickListener(this, 0));
    }
}
