/*
 * Builds MainUtils from two dependencies, a Context and a KeepSolidApi, by pulling each from its
 * provider and handing both to ApplicationModule.provideMainUtils. Nothing is cached here, so
 * every get() runs the module method again. The null check on its result turns a null into an
 * immediate NullPointerException instead of a later failure.
 */
package com.caltabex.vpn.di;

import android.content.Context;

import com.caltabex.vpn.network.KeepSolidApi;
import com.caltabex.vpn.utils.MainUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMainUtilsFactory implements Factory<MainUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<KeepSolidApi> ksApiProvider;

  public ApplicationModule_ProvideMainUtilsFactory(Provider<Context> contextProvider,
      Provider<KeepSolidApi> ksApiProvider) {
    this.contextProvider = contextProvider;
    this.ksApiProvider = ksApiProvider;
  }

  @Override
  public MainUtils get() {
    return provideInstance(contextProvider, ksApiProvider);
  }

  public static MainUtils provideInstance(Provider<Context> contextProvider,
      Provider<KeepSolidApi> ksApiProvider) {
    // The Context is resolved before the KeepSolidApi, and the arguments must stay in the order of
    // provideMainUtils(context, ksApi).
    return proxyProvideMainUtils(contextProvider.get(), ksApiProvider.get());
  }

  public static ApplicationModule_ProvideMainUtilsFactory create(
      Provider<Context> contextProvider, Provider<KeepSolidApi> ksApiProvider) {
    return new ApplicationModule_ProvideMainUtilsFactory(contextProvider, ksApiProvider);
  }

  public static MainUtils proxyProvideMainUtils(Context context, KeepSolidApi ksApi) {
    return Preconditions.checkNotNull(ApplicationModule.provideMainUtils(context, ksApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
