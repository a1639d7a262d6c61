/*
 * Supplies the app's ViewModelFactory from three dependencies. get delegates to provideInstance,
 * which takes a Context, a KeepSolidApi and a SharedPrefManager from their providers and passes
 * them to the module's provideViewModelFactory. The static proxy method lets a caller that already
 * holds the three values skip the providers. No result is stored, so each get builds a new one
 * through the module.
 */
package com.caltabex.vpn.di;

import android.content.Context;

import com.caltabex.vpn.base.ViewModelFactory;
import com.caltabex.vpn.network.KeepSolidApi;
import com.caltabex.vpn.utils.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final ApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  private final Provider<KeepSolidApi> ksApiProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * Providers are kept, not resolved, so construction does no work and the dependencies are
   * fetched only when get runs.
   */
  public ApplicationModule_Companion_ProvideViewModelFactoryFactory(
      ApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<KeepSolidApi> ksApiProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ksApiProvider = ksApiProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(module, contextProvider, ksApiProvider, sharedPrefManagerProvider);
  }

  public static ViewModelFactory provideInstance(ApplicationModule.Companion module,
      Provider<Context> contextProvider, Provider<KeepSolidApi> ksApiProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Arguments are evaluated left to right: Context first, then KeepSolidApi, then
    // SharedPrefManager, each from its provider on every call.
    return proxyProvideViewModelFactory(module, contextProvider.get(), ksApiProvider.get(), sharedPrefManagerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideViewModelFactoryFactory create(
      ApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<KeepSolidApi> ksApiProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Builds the same factory as the constructor, for callers that prefer a static method.
    return new ApplicationModule_Companion_ProvideViewModelFactoryFactory(module, contextProvider, ksApiProvider, sharedPrefManagerProvider);
  }

  public static ViewModelFactory proxyProvideViewModelFactory(ApplicationModule.Companion instance,
      Context context, KeepSolidApi ksApi, SharedPrefManager sharedPrefManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(context, ksApi, sharedPrefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
