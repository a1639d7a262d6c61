/*
 * Registers VpnActivity with dagger-android. A @Binds method places the subcomponent Builder into
 * the map of AndroidInjector factories keyed by VpnActivity.class. The subcomponent, marked
 * ActivityScoped and configured by VpnActivityModule, performs the activity's injection.
 */
package com.caltabex.vpn.di;

import com.caltabex.vpn.vpn.VpnActivity;
import com.caltabex.vpn.vpn.VpnActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindVpnActivityModule$app_standaloneRelease.VpnActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindVpnActivityModule$app_standaloneRelease {
  /**
   * Private, so this abstract module is never instantiated and serves only as binding
   * declarations.
   */
  private ActivityBindingModule_BindVpnActivityModule$app_standaloneRelease() {}

  @Binds
  @IntoMap
  @ClassKey(VpnActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_BindVpnActivityModule$app_standaloneRelease.VpnActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = VpnActivityModule.class
  )
  @ActivityScoped
  public interface VpnActivitySubcomponent extends AndroidInjector<VpnActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VpnActivity> {}
  }
}
