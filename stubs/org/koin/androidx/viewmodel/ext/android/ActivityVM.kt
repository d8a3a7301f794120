// Stand-in for koin-android's ComponentActivity.viewModel (koin-android is an AAR): a lazy view model resolved
// from the started container on first use.
package org.koin.androidx.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import di.DependencyResolver
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> ComponentActivity.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Koin stores it in the activity's ViewModelStore; this does not.
    DependencyResolver.resolve(this, qualifier, T::class, parameters, null, 0)
}
