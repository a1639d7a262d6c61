/*
 * Supplies a KeepSolidApi through Dagger's Factory interface. get() asks the SharedPrefManager
 * provider for an instance, passes it to ApplicationModule.provideKeepSolidApi, and rejects a null
 * result. The static create and provideInstance methods let a component build the factory or reuse
 * the same wiring without holding a factory instance.
 */
package com.caltabex.vpn.di;

import com.caltabex.vpn.network.KeepSolidApi;
import com.caltabex.vpn.utils.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideKeepSolidApiFactory implements Factory<KeepSolidApi> {
  /**
   * Queried again on every get(); whether it returns a shared or a new SharedPrefManager depends
   * on how that provider was built.
   */
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public ApplicationModule_ProvideKeepSolidApiFactory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public KeepSolidApi get() {
    return provideInstance(sharedPrefManagerProvider);
  }

  public static KeepSolidApi provideInstance(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return proxyProvideKeepSolidApi(sharedPrefManagerProvider.get());
  }

  public static ApplicationModule_ProvideKeepSolidApiFactory create(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ApplicationModule_ProvideKeepSolidApiFactory(sharedPrefManagerProvider);
  }

  public static KeepSolidApi proxyProvideKeepSolidApi(SharedPrefManager sharedPrefManager) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(ApplicationModule.provideKeepSolidApi(sharedPrefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
