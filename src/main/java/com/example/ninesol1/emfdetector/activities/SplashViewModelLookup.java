package com.example.ninesol1.emfdetector.activities;

import android.content.ComponentCallbacks;

import d.e_2;

import splash.SplashViewModel;

import va.a_2;

import wa.h;
import wa.o_2;

/**
 * Resolves SplashViewModel for the owner passed in. The qualifier and parameters are ignored; only
 * the owner is kept.
 */
public final class SplashViewModelLookup extends h implements a_2 {
    public final ComponentCallbacks owner;

    @Override
    public Object b() {
        return e_2.b(
                owner, null, o_2.a(SplashViewModel.class), null, null, 4
        );
    }

    public SplashViewModelLookup(ComponentCallbacks componentCallbacks2, yb.a_2 qualifier, a_2 parameters) {
        super(0);
        this.owner = componentCallbacks2;
    }
}
