/*
 * Registers SignInActivity for injection with dagger-android. The @Binds method puts the
 * subcomponent's Builder into the multibound map of AndroidInjector factories under the key
 * SignInActivity.class. That subcomponent, marked ActivityScoped and configured by
 * SignInActivityModule, injects the activity.
 */
package com.caltabex.vpn.di;

import com.caltabex.vpn.auth.SignInActivity;
import com.caltabex.vpn.auth.SignInActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSignInActivityModule$app_standaloneRelease.SignInActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSignInActivityModule$app_standaloneRelease {
  /**
   * The private constructor keeps this abstract module from being instantiated, so only its
   * binding declarations are used.
   */
  private ActivityBindingModule_BindSignInActivityModule$app_standaloneRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SignInActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBindingModule_BindSignInActivityModule$app_standaloneRelease.SignInActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = SignInActivityModule.class
  )
  @ActivityScoped
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignInActivity> {}
  }
}
