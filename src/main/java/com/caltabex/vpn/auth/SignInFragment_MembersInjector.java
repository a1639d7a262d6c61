/*
 * Fills an existing SignInFragment with the same two dependencies the factory sets: the child
 * fragment injector and the view model factory. Each is fetched from its stored provider on every
 * injectMembers call.
 */
package com.caltabex.vpn.auth;

import androidx.fragment.app.Fragment;

import com.caltabex.vpn.base.BaseFragment_MembersInjector;
import com.caltabex.vpn.base.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector
    implements MembersInjector<SignInFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SignInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SignInFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Unlike SignInFragment_Factory.provideInstance, this does not construct the fragment and works
   * only on an instance that already exists. Calling it again overwrites both fields with whatever
   * the providers return next.
   */
  @Override
  public void injectMembers(SignInFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
