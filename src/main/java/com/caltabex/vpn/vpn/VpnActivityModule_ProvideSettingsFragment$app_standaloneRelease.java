/*
 * Registers how SettingsFragment gets injected. The subcomponent builder is bound into the
 * class-keyed injector factory map under SettingsFragment.class, and the dispatching injector uses
 * it to inject each SettingsFragment within fragment scope.
 */
package com.caltabex.vpn.vpn;

import com.caltabex.vpn.di.FragmentScoped;
import com.caltabex.vpn.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VpnActivityModule_ProvideSettingsFragment$app_standaloneRelease.SettingsFragmentSubcomponent.class)
public abstract class VpnActivityModule_ProvideSettingsFragment$app_standaloneRelease {
  private VpnActivityModule_ProvideSettingsFragment$app_standaloneRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {}
  }
}
