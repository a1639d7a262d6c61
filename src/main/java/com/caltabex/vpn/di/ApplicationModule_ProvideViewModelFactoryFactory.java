/*
 * Supplies the ViewModelFactory that fragments such as PurchaseFragment receive, built from a
 * Context, a KeepSolidApi and a SharedPrefManager. get() resolves all three providers in that
 * order, passes the values to ApplicationModule.provideViewModelFactory, then null-checks the
 * result. Each get() repeats this resolution, so a fresh ViewModelFactory results unless the
 * module method or the enclosing component shares one.
 */
package com.caltabex.vpn.di;

import android.content.Context;

import com.caltabex.vpn.base.ViewModelFactory;
import com.caltabex.vpn.network.KeepSolidApi;
import com.caltabex.vpn.utils.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideViewModelFactoryFactory implements Factory<ViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<KeepSolidApi> ksApiProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public ApplicationModule_ProvideViewModelFactoryFactory(Provider<Context> contextProvider,
      Provider<KeepSolidApi> ksApiProvider, Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.contextProvider = contextProvider;
    this.ksApiProvider = ksApiProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(contextProvider, ksApiProvider, sharedPrefManagerProvider);
  }

  public static ViewModelFactory provideInstance(Provider<Context> contextProvider,
      Provider<KeepSolidApi> ksApiProvider, Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Providers are resolved left to right before the module method runs; if any of them throws,
    // provideViewModelFactory is never called.
    return proxyProvideViewModelFactory(contextProvider.get(), ksApiProvider.get(), sharedPrefManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so building the factory does no work until get()
   * is called.
   */
  public static ApplicationModule_ProvideViewModelFactoryFactory create(
      Provider<Context> contextProvider, Provider<KeepSolidApi> ksApiProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new ApplicationModule_ProvideViewModelFactoryFactory(contextProvider, ksApiProvider, sharedPrefManagerProvider);
  }

  public static ViewModelFactory proxyProvideViewModelFactory(Context context, KeepSolidApi ksApi,
      SharedPrefManager sharedPrefManager) {
    return Preconditions.checkNotNull(ApplicationModule.provideViewModelFactory(context, ksApi, sharedPrefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
