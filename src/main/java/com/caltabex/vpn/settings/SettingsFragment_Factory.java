/*
 * Supplies SettingsFragment instances to Dagger. get and provideInstance share one construction
 * path: create the fragment, inject the child fragment injector, then inject the view-model
 * factory. create builds a factory object holding both providers. newSettingsFragment skips
 * injection entirely, so a fragment made that way needs members injection before it can use either
 * field.
 */
package com.caltabex.vpn.settings;

import androidx.fragment.app.Fragment;

import com.caltabex.vpn.base.BaseFragment_MembersInjector;
import com.caltabex.vpn.base.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFragment_Factory implements Factory<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SettingsFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SettingsFragment get() {
    // Routing through the static method keeps the steps identical for this factory and for callers
    // that hold the raw providers.
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static SettingsFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    SettingsFragment instance = new SettingsFragment();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static SettingsFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SettingsFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Returns an uninjected fragment; its child injector and view-model factory remain unset.
   */
  public static SettingsFragment newSettingsFragment() {
    return new SettingsFragment();
  }
}
