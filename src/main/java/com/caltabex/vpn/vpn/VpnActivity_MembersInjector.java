/*
 * Fills the injected fields of VpnActivity from eight providers that are stored when the injector
 * is built. injectMembers first sets the two fragment injectors that the DaggerAppCompatActivity
 * base holds. It then wraps each of the five fragment providers in a DoubleCheck Lazy, and last
 * sets the view model factory. Through the Lazy wrappers, a fragment is only obtained when the
 * activity calls get on that field, and later gets on the same Lazy return the same fragment.
 */
package com.caltabex.vpn.vpn;

import androidx.fragment.app.Fragment;

import com.caltabex.vpn.base.ViewModelFactory;
import com.caltabex.vpn.purchase.PurchaseFragment;
import com.caltabex.vpn.servers.ServersFragment;
import com.caltabex.vpn.settings.SettingsFragment;
import com.caltabex.vpn.settings.protocol.ProtocolsFragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class VpnActivity_MembersInjector implements MembersInjector<VpnActivity> {
  /**
   * This injector serves androidx fragments, while the field below serves android.app fragments.
   * The base activity keeps both.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The fragment providers are stored raw and only wrapped as Lazy inside injectMembers.
   */
  private final Provider<VpnFragment> providerVpnFragmentProvider;

  private final Provider<ServersFragment> providerServersFragmentProvider;

  private final Provider<SettingsFragment> providerSettingsFragmentProvider;

  private final Provider<PurchaseFragment> providerPurchaseFragmentProvider;

  private final Provider<ProtocolsFragment> providerProtocolsFragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The constructor only stores references. No provider's get runs here, so building this injector
   * creates no fragment or factory.
   */
  public VpnActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VpnFragment> providerVpnFragmentProvider,
      Provider<ServersFragment> providerServersFragmentProvider,
      Provider<SettingsFragment> providerSettingsFragmentProvider,
      Provider<PurchaseFragment> providerPurchaseFragmentProvider,
      Provider<ProtocolsFragment> providerProtocolsFragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.providerVpnFragmentProvider = providerVpnFragmentProvider;
    this.providerServersFragmentProvider = providerServersFragmentProvider;
    this.providerSettingsFragmentProvider = providerSettingsFragmentProvider;
    this.providerPurchaseFragmentProvider = providerPurchaseFragmentProvider;
    this.providerProtocolsFragmentProvider = providerProtocolsFragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that takes the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<VpnActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VpnFragment> providerVpnFragmentProvider,
      Provider<ServersFragment> providerServersFragmentProvider,
      Provider<SettingsFragment> providerSettingsFragmentProvider,
      Provider<PurchaseFragment> providerPurchaseFragmentProvider,
      Provider<ProtocolsFragment> providerProtocolsFragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VpnActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        providerVpnFragmentProvider,
        providerServersFragmentProvider,
        providerSettingsFragmentProvider,
        providerPurchaseFragmentProvider,
        providerProtocolsFragmentProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VpnActivity instance) {
    // The base-class fields are set first, before this class's own fields. Both fragment injectors
    // are resolved eagerly with get.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // DoubleCheck.lazy postpones calling the provider until the activity first calls get on the
    // field, and then caches the result. Two gets on providerVpnFragment therefore yield one
    // VpnFragment.
    injectProviderVpnFragment(instance, DoubleCheck.lazy(providerVpnFragmentProvider));
    injectProviderServersFragment(instance, DoubleCheck.lazy(providerServersFragmentProvider));
    injectProviderSettingsFragment(instance, DoubleCheck.lazy(providerSettingsFragmentProvider));
    injectProviderPurchaseFragment(instance, DoubleCheck.lazy(providerPurchaseFragmentProvider));
    injectProviderProtocolsFragment(instance, DoubleCheck.lazy(providerProtocolsFragmentProvider));
    // Unlike the fragments, the view model factory is fetched eagerly.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These static setters assign the VpnActivity fields directly, so those fields must stay
   * non-private and non-final. Renaming one in VpnActivity means changing the matching setter
   * here.
   */
  public static void injectProviderVpnFragment(VpnActivity instance,
      Lazy<VpnFragment> providerVpnFragment) {
    instance.providerVpnFragment = providerVpnFragment;
  }

  public static void injectProviderServersFragment(VpnActivity instance,
      Lazy<ServersFragment> providerServersFragment) {
    instance.providerServersFragment = providerServersFragment;
  }

  public static void injectProviderSettingsFragment(VpnActivity instance,
      Lazy<SettingsFragment> providerSettingsFragment) {
    instance.providerSettingsFragment = providerSettingsFragment;
  }

  public static void injectProviderPurchaseFragment(VpnActivity instance,
      Lazy<PurchaseFragment> providerPurchaseFragment) {
    instance.providerPurchaseFragment = providerPurchaseFragment;
  }

  public static void injectProviderProtocolsFragment(VpnActivity instance,
      Lazy<ProtocolsFragment> providerProtocolsFragment) {
    instance.providerProtocolsFragment = providerProtocolsFragment;
  }

  public static void injectViewModelFactory(VpnActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
