package com.example.ninesol1.emfdetector.activities;

import android.content.ComponentCallbacks;

import d.e_2;

import app.premium.PremiumViewModel;

import va.a_2;

import wa.h;
import wa.o_2;

/**
 * Resolves PremiumViewModel for the given owner. The qualifier and parameters are accepted but not
 * stored, so only the owner affects the result.
 */
public final class PremiumViewModelLookup extends h implements a_2 {
    public final ComponentCallbacks owner;

    @Override
    public Object b() {
        return e_2.b(
                owner, null, o_2.a(
                        PremiumViewModel.class), null, null, 4
        );
    }

    public PremiumViewModelLookup(ComponentCallbacks componentCallbacks1, yb.a_2 qualifier, a_2 parameters) {
        super(0);
        this.owner = componentCallbacks1;
    }
}
