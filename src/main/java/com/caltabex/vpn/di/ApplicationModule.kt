/*
 * Provides the app-wide services as Singleton bindings, so each is created once per AppComponent
 * and shared by every injection. SharedPrefManager is built from the Context and passed to
 * KeepSolidApi, and both feed ViewModelFactory, so Dagger creates them in that dependency order.
 */
package com.caltabex.vpn.di

import android.content.Context
import com.caltabex.vpn.base.ViewModelFactory
import com.caltabex.vpn.network.KeepSolidApi
import com.caltabex.vpn.utils.MainUtils
import com.caltabex.vpn.utils.SharedPrefManager
import com.caltabex.vpn.utils.ShowMsgManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Application-wide singletons. The providers are static (JvmStatic), so they can be called both on
 * the module class and on its companion.
 */
@Module
class ApplicationModule {

    /**
     * The companion is also marked Module so that Dagger reads the Provides methods declared on
     * it.
     */
    @Module
    companion object {

        @Provides
        @Singleton
        @JvmStatic
        fun provideSharedPrefManager(context: Context): SharedPrefManager = SharedPrefManager(context)

        @Provides
        @Singleton
        @JvmStatic
        fun provideKeepSolidApi(sharedPrefManager: SharedPrefManager): KeepSolidApi = KeepSolidApi(sharedPrefManager)

        /**
         * SignInViewModel's constructor takes these same three objects, so its context, api and
         * preferences are these singletons.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideViewModelFactory(context: Context, ksApi: KeepSolidApi, sharedPrefManager: SharedPrefManager): ViewModelFactory =
            ViewModelFactory(context, ksApi, sharedPrefManager)

        @Provides
        @Singleton
        @JvmStatic
        fun provideShowMsgManager(context: Context): ShowMsgManager = ShowMsgManager(context)

        @Provides
        @Singleton
        @JvmStatic
        fun provideMainUtils(context: Context, ksApi: KeepSolidApi): MainUtils = MainUtils(context, ksApi)
    }
}
