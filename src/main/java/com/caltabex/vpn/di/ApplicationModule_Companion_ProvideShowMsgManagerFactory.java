/*
 * Supplies ShowMsgManager from a Context. get delegates to provideInstance, which fetches a
 * Context from its provider and passes it to the module's provideShowMsgManager through
 * proxyProvideShowMsgManager. create is a static equivalent of the constructor. No result is
 * stored, so every get calls the module method again.
 */
package com.caltabex.vpn.di;

import android.content.Context;

import com.caltabex.vpn.utils.ShowMsgManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvideShowMsgManagerFactory implements Factory<ShowMsgManager> {
  private final ApplicationModule.Companion module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideShowMsgManagerFactory(
      ApplicationModule.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowMsgManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ShowMsgManager provideInstance(ApplicationModule.Companion module,
      Provider<Context> contextProvider) {
    // The context provider is asked anew on each call.
    return proxyProvideShowMsgManager(module, contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideShowMsgManagerFactory create(
      ApplicationModule.Companion module, Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideShowMsgManagerFactory(module, contextProvider);
  }

  public static ShowMsgManager proxyProvideShowMsgManager(ApplicationModule.Companion instance,
      Context context) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShowMsgManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
