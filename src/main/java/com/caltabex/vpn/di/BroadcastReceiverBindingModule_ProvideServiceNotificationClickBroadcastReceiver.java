/*
 * Registers ServiceNotificationClickBroadcastReceiver for member injection. A subcomponent builder
 * is bound into Dagger's multibound map, keyed by the receiver class. A DispatchingAndroidInjector
 * handed a receiver can then find the matching AndroidInjector.Factory and inject it.
 */
package com.caltabex.vpn.di;

import com.caltabex.vpn.utils.ServiceNotificationClickBroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent.class
)
public abstract class BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver {
  /**
   * Private so the module is never instantiated; it holds only abstract binding declarations.
   */
  private BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver() {
  }

  @Binds
  @IntoMap
  @ClassKey(ServiceNotificationClickBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ServiceNotificationClickBroadcastReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceNotificationClickBroadcastReceiverSubcomponent extends AndroidInjector<ServiceNotificationClickBroadcastReceiver> {
    /**
     * The builder is seeded with the receiver instance, then builds the subcomponent that injects
     * it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceNotificationClickBroadcastReceiver> {
    }
  }
}
