/*
 * Produces a SharedPrefManager from a Context. get() resolves the Context provider and forwards
 * the value to ApplicationModule.provideSharedPrefManager. Other factories here, for KeepSolidApi
 * and ViewModelFactory, take a Provider<SharedPrefManager>, so this factory can serve as the first
 * link in those chains.
 */
package com.caltabex.vpn.di;

import android.content.Context;

import com.caltabex.vpn.utils.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPrefManagerFactory implements Factory<SharedPrefManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPrefManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefManager get() {
    return provideInstance(contextProvider);
  }

  public static SharedPrefManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideSharedPrefManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedPrefManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPrefManagerFactory(contextProvider);
  }

  public static SharedPrefManager proxyProvideSharedPrefManager(Context context) {
    // A null from the module method raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(ApplicationModule.provideSharedPrefManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
