/*
 * Supplies MainUtils objects to Dagger. Each get call pulls a Context and the ksApiProvider value
 * and passes them to the MainUtils constructor. create wraps the two providers. newMainUtils
 * builds straight from values already in hand, without any provider.
 */
package com.caltabex.vpn.utils;

import android.content.Context;

import com.caltabex.vpn.network.KeepSolidApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainUtils_Factory implements Factory<MainUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<KeepSolidApi> ksApiProvider;

  public MainUtils_Factory(Provider<Context> contextProvider,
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
    // Arguments evaluate left to right, so the Context provider is queried before the API provider
    // on each call.
    return new MainUtils(contextProvider.get(), ksApiProvider.get());
  }

  public static MainUtils_Factory create(Provider<Context> contextProvider,
      Provider<KeepSolidApi> ksApiProvider) {
    return new MainUtils_Factory(contextProvider, ksApiProvider);
  }

  public static MainUtils newMainUtils(Context context, KeepSolidApi ksApi) {
    return new MainUtils(context, ksApi);
  }
}
