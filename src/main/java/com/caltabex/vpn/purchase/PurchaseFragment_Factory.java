/*
 * Creates a PurchaseFragment and fills its injected fields in one step. provideInstance calls the
 * no-argument constructor, then sets the child fragment injector through
 * DaggerFragment_MembersInjector and the ViewModelFactory through BaseFragment_MembersInjector.
 * Each get() returns a new fragment with freshly resolved dependencies.
 */
package com.caltabex.vpn.purchase;

import androidx.fragment.app.Fragment;

import com.caltabex.vpn.base.BaseFragment_MembersInjector;
import com.caltabex.vpn.base.ViewModelFactory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseFragment_Factory implements Factory<PurchaseFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PurchaseFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PurchaseFragment get() {
    return provideInstance(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  public static PurchaseFragment provideInstance(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    PurchaseFragment instance = new PurchaseFragment();
    // Injection finishes before the instance is returned, so the fragment holds both dependencies
    // before any caller can use it.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static PurchaseFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PurchaseFragment_Factory(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Returns a fragment with no fields injected. They stay unset until injection runs separately,
   * for example through PurchaseFragment_MembersInjector.
   */
  public static PurchaseFragment newPurchaseFragment() {
    return new PurchaseFragment();
  }
}
