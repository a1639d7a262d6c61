/*
 * Dagger module that generates one injector subcomponent per fragment through
 * ContributesAndroidInjector, so each of the five fragments VpnActivity hosts can receive field
 * injection. Each subcomponent is marked FragmentScoped, so scoped bindings live as long as a
 * single fragment instance.
 */
package com.caltabex.vpn.vpn

import com.caltabex.vpn.di.FragmentScoped
import com.caltabex.vpn.purchase.PurchaseFragment
import com.caltabex.vpn.servers.ServersFragment
import com.caltabex.vpn.settings.SettingsFragment
import com.caltabex.vpn.settings.protocol.ProtocolsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * These abstract methods are never called. Dagger reads their return types at compile time, so a
 * new fragment added to VpnActivity needs a matching method here to be injectable.
 */
@Module
abstract class VpnActivityModule {

    /**
     * Provides [ServersFragment]
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideServersFragment(): ServersFragment

    /**
     * Provides [PurchaseFragment]
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideSubscriptionsFragment(): PurchaseFragment

    /**
     * Provides [SettingsFragment]
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideSettingsFragment(): SettingsFragment

    /**
     * Provides [ProtocolsFragment]
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideProtocolsFragment(): ProtocolsFragment

    /**
     * Provides [VpnFragment]
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideVpnFragment(): VpnFragment
}
