/*
 * Creates ShowMsgManager instances from a Context, in the same shape as the other module
 * factories. get() goes through provideInstance, which resolves the Context and calls
 * ApplicationModule.provideShowMsgManager. create only wraps a provider and does not resolve it,
 * so the Context is fetched only when get() is called.
 */
package com.caltabex.vpn.di;

import android.content.Context;

import com.caltabex.vpn.utils.ShowMsgManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideShowMsgManagerFactory implements Factory<ShowMsgManager> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideShowMsgManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowMsgManager get() {
    return provideInstance(contextProvider);
  }

  public static ShowMsgManager provideInstance(Provider<Context> contextProvider) {
    return proxyProvideShowMsgManager(contextProvider.get());
  }

  public static ApplicationModule_ProvideShowMsgManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideShowMsgManagerFactory(contextProvider);
  }

  public static ShowMsgManager proxyProvideShowMsgManager(Context context) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(ApplicationModule.provideShowMsgManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
