/*
 * Root Dagger graph: the builder takes the Application, build() creates the component, and
 * inject(VpnApp) fills the app's fields from the bindings that the listed modules supply.
 */
package com.caltabex.vpn.di

import android.app.Application
import com.caltabex.vpn.VpnApp
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dagger.android.support.DaggerApplication
import javax.inject.Singleton

/**
 * Application-wide graph, implemented by the generated DaggerAppComponent; the application is the
 * only outside instance it needs.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        ActivityBindingModule::class,
        BroadcastReceiverBindingModule::class
    ]
)
interface AppComponent : AndroidInjector<DaggerApplication> {

    /**
     * Singleton bindings reached through this call are shared for as long as the component lives.
     */
    fun inject(app: VpnApp)

    @Component.Builder
    interface Builder {
        // BindsInstance adds the given Application to the graph; build() fails if it was not set
        // first.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
