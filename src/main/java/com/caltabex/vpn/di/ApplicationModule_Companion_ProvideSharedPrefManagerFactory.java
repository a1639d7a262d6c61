/*
 * Supplies SharedPrefManager from a Context. get delegates to provideInstance, which takes a
 * Context from its provider and calls the module's provideSharedPrefManager through
 * proxyProvideSharedPrefManager. The static create builds the same factory as the constructor.
 * Nothing is cached, so each get asks the module again.
 */
package com.caltabex.vpn.di;

import android.content.Context;

import com.caltabex.vpn.utils.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideSharedPrefManagerFactory implements Factory<SharedPrefManager> {
  private final ApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideSharedPrefManagerFactory(
      ApplicationModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefManager get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPrefManager provideInstance(ApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    // The context is fetched from its provider on each call rather than once at construction.
    return proxyProvideSharedPrefManager(module, contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideSharedPrefManagerFactory create(
      ApplicationModule.Companion module, Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideSharedPrefManagerFactory(module, contextProvider);
  }

  public static SharedPrefManager proxyProvideSharedPrefManager(ApplicationModule.Companion instance,
      Context context) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSharedPrefManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
