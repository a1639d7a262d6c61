/*
 * Supplies KeepSolidApi to the injection graph. get forwards to provideInstance, which takes a
 * SharedPrefManager from its provider and passes it to the module's provideKeepSolidApi through
 * proxyProvideKeepSolidApi. Nothing is cached here, so each get calls the module method again.
 */
package com.caltabex.vpn.di;

import com.caltabex.vpn.network.KeepSolidApi;
import com.caltabex.vpn.utils.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideKeepSolidApiFactory implements Factory<KeepSolidApi> {
  private final ApplicationModule.Companion module;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public ApplicationModule_Companion_ProvideKeepSolidApiFactory(ApplicationModule.Companion module,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.module = module;
    // The provider is stored rather than resolved, so building this factory asks for no
    // SharedPrefManager.
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public KeepSolidApi get() {
    return provideInstance(module, sharedPrefManagerProvider);
  }

  public static KeepSolidApi provideInstance(ApplicationModule.Companion module,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // The SharedPrefManager is requested from its provider on every call, not once per factory.
    return proxyProvideKeepSolidApi(module, sharedPrefManagerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideKeepSolidApiFactory create(
      ApplicationModule.Companion module,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ApplicationModule_Companion_ProvideKeepSolidApiFactory(module, sharedPrefManagerProvider);
  }

  public static KeepSolidApi proxyProvideKeepSolidApi(ApplicationModule.Companion instance,
      SharedPrefManager sharedPrefManager) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching consumers.
    return Preconditions.checkNotNull(instance.provideKeepSolidApi(sharedPrefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
