// Stand-in for koin-android's ComponentCallbacks.get (koin-android is an AAR): resolves from the started container.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import di.DependencyResolver
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : Any> ComponentCallbacks.get(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T = DependencyResolver.resolve(this, qualifier, T::class, parameters, null, 0)
