/*
 * Provides PremiumViewModel for PremiumActivity's lazy viewModel field. invoke asks
 * DependencyResolver.resolve for the PremiumViewModel Kotlin class on behalf of the owning
 * component, so resolution happens on the first getViewModel call and not when this object is
 * built.
 */
package com.example.ninesol1.emfdetector.activities;

import android.content.ComponentCallbacks;

import di.DependencyResolver;

import app.premium.PremiumViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PremiumViewModelLookup extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    @Override
    public Object invoke() {
        return DependencyResolver.resolve(
                owner, null, Reflection.getOrCreateKotlinClass(
                        PremiumViewModel.class), null, null, 4
        );
    }

    public PremiumViewModelLookup(ComponentCallbacks componentCallbacks1, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks1;
    }
}
