/*
 * Builds a ShowMsgManager from a Context on each get call. The context provider is resolved every
 * time and its result is not kept. create wraps the provider, and newShowMsgManager builds from a
 * context already in hand.
 */
package com.caltabex.vpn.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowMsgManager_Factory implements Factory<ShowMsgManager> {
  private final Provider<Context> contextProvider;

  public ShowMsgManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowMsgManager get() {
    return provideInstance(contextProvider);
  }

  public static ShowMsgManager provideInstance(Provider<Context> contextProvider) {
    return new ShowMsgManager(contextProvider.get());
  }

  public static ShowMsgManager_Factory create(Provider<Context> contextProvider) {
    return new ShowMsgManager_Factory(contextProvider);
  }

  public static ShowMsgManager newShowMsgManager(Context context) {
    return new ShowMsgManager(context);
  }
}
