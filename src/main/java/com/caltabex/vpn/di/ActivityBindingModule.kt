/*
 * Registers a dagger-android injector for each of the two activities, so that an activity's
 * injection call finds its own subcomponent; AppComponent lists this module.
 */
package com.caltabex.vpn.di

import com.caltabex.vpn.auth.SignInActivity
import com.caltabex.vpn.auth.SignInActivityModule
import com.caltabex.vpn.vpn.VpnActivity
import com.caltabex.vpn.vpn.VpnActivityModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Gives each activity an activity-scoped subcomponent with the fragment module it hosts.
 */
@Module
abstract class ActivityBindingModule {

    /**
     * Bindings marked ActivityScoped in this subcomponent exist once per SignInActivity instance.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [SignInActivityModule::class])
    internal abstract fun bindSignInActivityModule(): SignInActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [VpnActivityModule::class])
    internal abstract fun bindVpnActivityModule(): VpnActivity
}
