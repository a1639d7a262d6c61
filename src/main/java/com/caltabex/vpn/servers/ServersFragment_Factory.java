/*
 * Builds ServersFragment instances for Dagger. get delegates to provideInstance, which constructs
 * the fragment and then sets its child fragment injector and its view-model factory from the two
 * providers, in that order. create wraps the providers in a reusable factory. newServersFragment
 * returns a bare fragment with nothing injected, so its fields stay unset until members injection
 * runs on it.
 */
package com.caltabex.vpn.servers;

import androidx.fragment.app.Fragment;

import com.caltabex.vpn.base.BaseFragment_MembersInjector;
import com.caltabex.vpn.base.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServersFragment_Factory implements Factory<ServersFragment> {
  /**
   * Read once for each built fragment; it supplies the injector that the DaggerFragment base uses
   * for fragments nested inside this one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ServersFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ServersFragment get() {
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static ServersFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Both providers are queried on every call, so each fragment gets whatever instance the
    // provider hands out then, whether shared or new depending on how it is bound.
    ServersFragment instance = new ServersFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static ServersFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ServersFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static ServersFragment newServersFragment() {
    return new ServersFragment();
  }
}
