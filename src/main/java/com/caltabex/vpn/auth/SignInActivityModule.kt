/*
 * Declares a Dagger injector for the sign-in fragment, scoped to that fragment.
 */
package com.caltabex.vpn.auth

import com.caltabex.vpn.di.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SignInActivityModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun provideSignInFragment(): SignInFragment
}
