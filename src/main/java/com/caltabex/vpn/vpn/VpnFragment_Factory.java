/*
 * Creates VpnFragment instances that already carry their injected values. get delegates to
 * provideInstance, which calls the no-arg constructor and then sets the child fragment injector of
 * the DaggerFragment base and the view model factory of BaseFragment. Each value comes from its
 * provider on every call, and each get returns a new fragment. newVpnFragment skips all injection.
 */
package com.caltabex.vpn.vpn;

import androidx.fragment.app.Fragment;

import com.caltabex.vpn.base.BaseFragment_MembersInjector;
import com.caltabex.vpn.base.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnFragment_Factory implements Factory<VpnFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VpnFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A new VpnFragment on every call; caching, if wanted, happens in the caller, for example a Lazy
   * wrapper.
   */
  @Override
  public VpnFragment get() {
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static VpnFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // The fragment is built before injection, so its constructor cannot use the injected fields.
    VpnFragment instance = new VpnFragment();
    // The order matches VpnFragment_MembersInjector.injectMembers: the DaggerFragment field comes
    // first, then the BaseFragment field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static VpnFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VpnFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The returned fragment has neither the child fragment injector nor the view model factory set
   * until something injects it.
   */
  public static VpnFragment newVpnFragment() {
    return new VpnFragment();
  }
}
