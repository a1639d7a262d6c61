/*
 * Registers how PurchaseFragment gets injected. Its subcomponent builder goes into the injector
 * factory map under PurchaseFragment.class, so a dispatching injector can build a fragment-scoped
 * subcomponent and inject each PurchaseFragment it receives.
 */
package com.caltabex.vpn.vpn;

import com.caltabex.vpn.di.FragmentScoped;
import com.caltabex.vpn.purchase.PurchaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VpnActivityModule_ProvideSubscriptionsFragment$app_standaloneRelease.PurchaseFragmentSubcomponent.class)
public abstract class VpnActivityModule_ProvideSubscriptionsFragment$app_standaloneRelease {
  private VpnActivityModule_ProvideSubscriptionsFragment$app_standaloneRelease() {}

  /**
   * The key is PurchaseFragment.class even though the module is named for subscriptions, and
   * lookups go by that key.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface PurchaseFragmentSubcomponent extends AndroidInjector<PurchaseFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PurchaseFragment> {}
  }
}
