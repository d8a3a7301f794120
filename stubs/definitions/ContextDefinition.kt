// Stand-in for koin-android's androidContext() declaration (koin-android is an AAR): declares the Android context.
package definitions

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

class ContextDefinition(private val androidContext: Context) : (Module) -> Unit {
    override fun invoke(module: Module) {
        if (androidContext is Application) {
            module.single<Application> { androidContext } bind Context::class
        } else {
            module.single<Context> { androidContext }
        }
    }
}
