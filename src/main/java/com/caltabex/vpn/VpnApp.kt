/*
 * Application entry point: Dagger builds the app component, which injects the application and
 * becomes its Android injector, and onCreate registers a string provider and then prepares the VPN
 * SDK facade with the application id and secret read from resources.
 */
package com.caltabex.vpn

import com.keepsolid.androidkeepsolidcommon.commonsdk.utils.stringutils.KSStringProviderManager
import com.keepsolid.androidkeepsolidcommon.vpnunlimitedsdk.api.VPNUFacade
import com.caltabex.vpn.di.AppComponent
import com.caltabex.vpn.di.DaggerAppComponent
import com.caltabex.vpn.utils.VpnStringProvider
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

class VpnApp : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val appComponent: AppComponent = DaggerAppComponent.builder().application(this).build()
        appComponent.inject(this)
        return appComponent
    }

    override fun onCreate() {
        super.onCreate()
        // The provider is registered before the facade's prepare call, so it is already set when
        // prepare runs.
        KSStringProviderManager.getInstance().init(VpnStringProvider())
        VPNUFacade.getInstance()
            .prepare(
                this,
                getString(R.string.vpnu_sdk_application_id),
                resources.getString(R.string.vpnu_sdk_application_secret),
                "1.4"
            )
    }
}
