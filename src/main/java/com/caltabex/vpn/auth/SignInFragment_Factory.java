/*
 * Builds SignInFragment instances for Dagger. get creates a fresh fragment, then fills its child
 * fragment injector and view model factory from the two stored providers. newSignInFragment
 * returns a bare instance with neither field set.
 */
package com.caltabex.vpn.auth;

import androidx.fragment.app.Fragment;

import com.caltabex.vpn.base.BaseFragment_MembersInjector;
import com.caltabex.vpn.base.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInFragment_Factory implements Factory<SignInFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignInFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SignInFragment get() {
    // Each get returns a new fragment, and nothing is cached here.
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static SignInFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // The instance is constructed first, then both fields are set from one get call on each
    // provider.
    SignInFragment instance = new SignInFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static SignInFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignInFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Runs no injection, so both injected fields are left unset.
   */
  public static SignInFragment newSignInFragment() {
    return new SignInFragment();
  }
}
