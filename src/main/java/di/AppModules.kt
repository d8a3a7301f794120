/*
 * Declares three Koin modules. View models are factories, so each request builds a new one. The
 * premium and remote config repositories are singles, shared by everything that asks for them.
 */
package di

import android.app.Application
import app.premium.PremiumRepository
import app.premium.PremiumViewModel
import com.example.ninesol1.emfdetector.remote.RemoteConfigRepository
import modules.KoinModule
import org.koin.dsl.module
import splash.SplashViewModel

/**
 * The app's dependency modules, loaded by App at start: view models, repositories and the remote
 * config.
 */
object AppModules {
    @JvmField
    val firstModule = KoinModule(module {
        // get() resolves the constructor argument from the graph; here that is the
        // RemoteConfigRepository declared in thirdModule.
        factory { SplashViewModel(get()) }
        factory { PremiumViewModel(get(), get()) }
    })

    @JvmField
    val secondModule = KoinModule(module {
        // Both repositories take the Application from the graph, so they hold an application
        // context rather than an activity.
        single { PremiumRepository(get<Application>()) }
    })

    @JvmField
    val thirdModule = KoinModule(module {
        single { RemoteConfigRepository(get<Application>()) }
    })
}
