/*
 * Provides SplashViewModel for SplashActivity's lazy viewModel field. invoke calls
 * DependencyResolver.resolve with the owning component and the SplashViewModel Kotlin class, so
 * the lookup waits until the first getViewModel call.
 */
package com.example.ninesol1.emfdetector.activities;

import android.content.ComponentCallbacks;

import di.DependencyResolver;

import splash.SplashViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SplashViewModelLookup extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    @Override
    public Object invoke() {
        return DependencyResolver.resolve(
                owner, null, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, null, 4
        );
    }

    public SplashViewModelLookup(ComponentCallbacks componentCallbacks2, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = componentCallbacks2;
    }
}
