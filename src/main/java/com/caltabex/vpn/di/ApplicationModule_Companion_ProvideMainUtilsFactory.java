/*
 * Supplies MainUtils. provideInstance takes a Context and then a KeepSolidApi from their providers
 * and hands both to the module's provideMainUtils. get delegates there, and create is a static
 * alternative to the constructor. No instance is kept, so every get repeats the work.
 */
package com.caltabex.vpn.di;

import android.content.Context;

import com.caltabex.vpn.network.KeepSolidApi;
import com.caltabex.vpn.utils.MainUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideMainUtilsFactory implements Factory<MainUtils> {
  private final ApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  private final Provider<KeepSolidApi> ksApiProvider;

  public ApplicationModule_Companion_ProvideMainUtilsFactory(ApplicationModule.Companion module,
      Provider<Context> contextProvider, Provider<KeepSolidApi> ksApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    // Storing providers instead of values means no dependency is created until get runs.
    this.ksApiProvider = ksApiProvider;
  }

  @Override
  public MainUtils get() {
    return provideInstance(module, contextProvider, ksApiProvider);
  }

  public static MainUtils provideInstance(ApplicationModule.Companion module,
      Provider<Context> contextProvider, Provider<KeepSolidApi> ksApiProvider) {
    // Java evaluates the arguments left to right, so the context provider is asked before the
    // KeepSolidApi provider, and both are asked on each call.
    return proxyProvideMainUtils(module, contextProvider.get(), ksApiProvider.get());
  }

  public static ApplicationModule_Companion_ProvideMainUtilsFactory create(
      ApplicationModule.Companion module, Provider<Context> contextProvider,
      Provider<KeepSolidApi> ksApiProvider) {
    return new ApplicationModule_Companion_ProvideMainUtilsFactory(module, contextProvider, ksApiProvider);
  }

  public static MainUtils proxyProvideMainUtils(ApplicationModule.Companion instance,
      Context context, KeepSolidApi ksApi) {
    // A null from provideMainUtils throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMainUtils(context, ksApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
