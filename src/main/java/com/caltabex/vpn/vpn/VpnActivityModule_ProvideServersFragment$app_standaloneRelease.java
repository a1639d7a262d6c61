/*
 * Registers how ServersFragment gets injected. Its subcomponent builder is bound as an injector
 * factory under the ServersFragment.class map key, so each ServersFragment can be injected by a
 * fresh fragment-scoped subcomponent.
 */
package com.caltabex.vpn.vpn;

import com.caltabex.vpn.di.FragmentScoped;
import com.caltabex.vpn.servers.ServersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VpnActivityModule_ProvideServersFragment$app_standaloneRelease.ServersFragmentSubcomponent.class)
public abstract class VpnActivityModule_ProvideServersFragment$app_standaloneRelease {
  private VpnActivityModule_ProvideServersFragment$app_standaloneRelease() {}

  /**
   * The ClassKey must match the injected class exactly, or the dispatching injector finds no
   * factory for ServersFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ServersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServersFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface ServersFragmentSubcomponent extends AndroidInjector<ServersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServersFragment> {}
  }
}
