/*
 * Declares a Dagger module that registers a fragment-scoped subcomponent for SignInFragment. It
 * binds that subcomponent's builder into the multibound map of injector factories under the key
 * SignInFragment.class.
 */
package com.caltabex.vpn.auth;

import com.caltabex.vpn.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(subcomponents = SignInActivityModule_ProvideSignInFragment$app_standaloneRelease.SignInFragmentSubcomponent.class)
public abstract class SignInActivityModule_ProvideSignInFragment$app_standaloneRelease {
  /**
   * The class only carries annotations and an abstract binding, so it is never instantiated.
   */
  private SignInActivityModule_ProvideSignInFragment$app_standaloneRelease() {
  }

  /**
   * This module is declaring the subcomponent to the dagger.android.AndroidInjector framework.
   */
  @Subcomponent
  @FragmentScoped
  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SignInFragment> {
    }
  }

  /**
   * Puts the subcomponent builder into the factory map under SignInFragment.class, so dispatching
   * injection of that fragment type goes through this builder.
   */
  @Binds
  @IntoMap
  @ClassKey(SignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Builder builder);
}
