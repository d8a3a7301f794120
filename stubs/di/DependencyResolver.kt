// Stand-in for koin-android's ComponentCallbacks.get (koin-android is an AAR), in the default-argument form the
// app calls: resolves from the container that App started.
package di

import android.content.ComponentCallbacks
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
        return koin.get(clazz, qualifier, parameters)
    }
}
