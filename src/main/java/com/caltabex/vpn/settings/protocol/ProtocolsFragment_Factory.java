/*
 * Creates ProtocolsFragment instances with their injected fields already filled. provideInstance
 * is the single place where construction and injection happen; get passes it the stored providers,
 * and create stores them. newProtocolsFragment only calls the constructor, leaving both injected
 * fields empty until members injection is applied.
 */
package com.caltabex.vpn.settings.protocol;

import androidx.fragment.app.Fragment;

import com.caltabex.vpn.base.BaseFragment_MembersInjector;
import com.caltabex.vpn.base.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolsFragment_Factory implements Factory<ProtocolsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProtocolsFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ProtocolsFragment get() {
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static ProtocolsFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // The fragment is constructed first because both injector helpers write into an existing
    // instance. Each provider's get runs once for this fragment.
    ProtocolsFragment instance = new ProtocolsFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static ProtocolsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ProtocolsFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * No provider is touched here; the fragment comes back with neither field set.
   */
  public static ProtocolsFragment newProtocolsFragment() {
    return new ProtocolsFragment();
  }
}
