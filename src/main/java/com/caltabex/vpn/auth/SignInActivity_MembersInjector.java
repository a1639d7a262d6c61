/*
 * Injects a SignInActivity with its support and framework fragment injectors and a lazy handle to
 * a SignInFragment. The constructor and create only store three providers, and nothing is fetched
 * until injectMembers runs. That method pulls both injectors from their providers at once but
 * wraps the fragment provider in a Lazy. The static injectProviderSignInFragment writes the
 * activity field directly and can also be called on its own.
 */
package com.caltabex.vpn.auth;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<SignInFragment> providerSignInFragmentProvider;

  public SignInActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SignInFragment> providerSignInFragmentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.providerSignInFragmentProvider = providerSignInFragmentProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SignInFragment> providerSignInFragmentProvider) {
    return new SignInActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        providerSignInFragmentProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Both fragment injectors are fetched eagerly, with one get per provider on every
    // injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // DoubleCheck.lazy defers the fragment provider until the activity first calls get on the
    // Lazy, then returns that same SignInFragment on every later call instead of a new one each
    // time.
    injectProviderSignInFragment(instance, DoubleCheck.lazy(providerSignInFragmentProvider));
  }

  /**
   * Assigns the field directly, so providerSignInFragment must stay visible to this package.
   */
  public static void injectProviderSignInFragment(
      SignInActivity instance, Lazy<SignInFragment> providerSignInFragment) {
    instance.providerSignInFragment = providerSignInFragment;
  }
}
