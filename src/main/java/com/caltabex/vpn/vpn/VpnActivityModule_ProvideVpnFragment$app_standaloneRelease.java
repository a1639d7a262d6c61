/*
 * Registers how VpnFragment, from this same package, gets injected. Its subcomponent builder is
 * bound into the injector factory map under VpnFragment.class, so each VpnFragment is injected by
 * its own fragment-scoped subcomponent.
 */
package com.caltabex.vpn.vpn;

import com.caltabex.vpn.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VpnActivityModule_ProvideVpnFragment$app_standaloneRelease.VpnFragmentSubcomponent.class)
public abstract class VpnActivityModule_ProvideVpnFragment$app_standaloneRelease {
  private VpnActivityModule_ProvideVpnFragment$app_standaloneRelease() {}

  /**
   * The map key and the AndroidInjector type argument must name the same fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(VpnFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VpnFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface VpnFragmentSubcomponent extends AndroidInjector<VpnFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VpnFragment> {}
  }
}
