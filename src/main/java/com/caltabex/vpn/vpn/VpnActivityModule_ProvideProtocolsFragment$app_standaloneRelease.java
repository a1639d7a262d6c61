/*
 * Registers how ProtocolsFragment gets injected. The subcomponent builder is bound into a map
 * keyed by ProtocolsFragment.class, so a dispatching injector looking up that class builds a
 * fragment-scoped subcomponent and injects the fragment through it.
 */
package com.caltabex.vpn.vpn;

import com.caltabex.vpn.di.FragmentScoped;
import com.caltabex.vpn.settings.protocol.ProtocolsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VpnActivityModule_ProvideProtocolsFragment$app_standaloneRelease.ProtocolsFragmentSubcomponent.class)
public abstract class VpnActivityModule_ProvideProtocolsFragment$app_standaloneRelease {
  /**
   * The private constructor keeps this holder of binding declarations from being instantiated
   * outside the class.
   */
  private VpnActivityModule_ProvideProtocolsFragment$app_standaloneRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ProtocolsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProtocolsFragmentSubcomponent.Builder builder);

  /**
   * FragmentScoped bindings live as long as one subcomponent, which is built for one
   * ProtocolsFragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface ProtocolsFragmentSubcomponent extends AndroidInjector<ProtocolsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProtocolsFragment> {}
  }
}
