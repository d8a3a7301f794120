/*
 * Produces the splash view model on demand through the dependency resolver, scoped to the given
 * component callbacks, for use as a lazy initializer.
 */
package com.example.ninesol1.emfdetector.activities

import android.content.ComponentCallbacks
import di.DependencyResolver
import splash.SplashViewModel

class ConfigResolver(private val callbacks: ComponentCallbacks) : () -> SplashViewModel {


    override fun invoke(): SplashViewModel = DependencyResolver.resolve(callbacks, null, SplashViewModel::class, null, null, 4)
}
