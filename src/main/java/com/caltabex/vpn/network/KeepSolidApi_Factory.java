/*
 * Creates a KeepSolidApi by calling its constructor with a SharedPrefManager taken from the
 * provider, without going through ApplicationModule. No null check is needed, because a
 * constructor cannot return null.
 */
package com.caltabex.vpn.network;

import com.caltabex.vpn.utils.SharedPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeepSolidApi_Factory implements Factory<KeepSolidApi> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public KeepSolidApi_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public KeepSolidApi get() {
    return provideInstance(sharedPrefManagerProvider);
  }

  public static KeepSolidApi provideInstance(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new KeepSolidApi(sharedPrefManagerProvider.get());
  }

  public static KeepSolidApi_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new KeepSolidApi_Factory(sharedPrefManagerProvider);
  }

  /**
   * Builds directly from a SharedPrefManager that is already resolved, for callers that hold the
   * value rather than a provider.
   */
  public static KeepSolidApi newKeepSolidApi(SharedPrefManager sharedPrefManager) {
    return new KeepSolidApi(sharedPrefManager);
  }
}
