// Stand-in for koin-android's ComponentCallbacks.get (koin-android is an AAR), in the default-argument form the
// app calls: resolves from the container that App started. As AndroidX's view model store does, a ViewModel
// resolved for a LifecycleOwner is cleared when that owner is destroyed.
package di

import android.content.ComponentCallbacks
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import globalcontext.KoinGlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

object DependencyResolver {
    /** owner is the Android component asking; scope and mask stand for the defaulted arguments. */
    @JvmStatic
    fun <T : Any> resolve(
        owner: ComponentCallbacks,
        qualifier: Qualifier?,
        clazz: KClass<T>,
        parameters: ParametersDefinition?,
        scope: Any?,
        mask: Int,
    ): T {
        val koin = KoinGlobalContext.koin ?: error("KoinApplication has not been started")
        // koin-android resolves from the owner's own scope when it is a scope component; this
        // always resolves from the global container.
        val instance = koin.get<T>(clazz, qualifier, parameters)
        if (instance is ViewModel && owner is LifecycleOwner) {
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) instance.clear()
            })
        }
        return instance
    }
}
