/*
 * Builds the app's object graph and injects members into the application, two activities, their
 * fragments and one broadcast receiver. A caller gets a builder from builder(), supplies the
 * Application, and build() runs initialize, which wires the providers in dependency order: the
 * application first, then a cached SharedPrefManager, a cached KeepSolidApi fed by it, and a
 * cached ViewModelFactory fed by all three. Injecting the app installs dispatching injectors
 * backed by a map from class to subcomponent-builder provider. When a VpnActivity, SignInActivity
 * or the receiver is later dispatched, that map yields a fresh builder, and the subcomponent it
 * builds reads the outer component's providers directly. The activity subcomponents add their own
 * fragment entries to that map, so their fragments, and those fragments' children, resolve through
 * the activity's wider map.
 */
package com.caltabex.vpn.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.caltabex.vpn.VpnApp;
import com.caltabex.vpn.auth.SignInActivity;
import com.caltabex.vpn.auth.SignInActivityModule_ProvideSignInFragment$app_standaloneRelease;
import com.caltabex.vpn.auth.SignInActivity_MembersInjector;
import com.caltabex.vpn.auth.SignInFragment;
import com.caltabex.vpn.auth.SignInFragment_Factory;
import com.caltabex.vpn.base.BaseFragment_MembersInjector;
import com.caltabex.vpn.base.ViewModelFactory;
import com.caltabex.vpn.network.KeepSolidApi;
import com.caltabex.vpn.purchase.PurchaseFragment;
import com.caltabex.vpn.purchase.PurchaseFragment_Factory;
import com.caltabex.vpn.servers.ServersFragment;
import com.caltabex.vpn.servers.ServersFragment_Factory;
import com.caltabex.vpn.settings.SettingsFragment;
import com.caltabex.vpn.settings.SettingsFragment_Factory;
import com.caltabex.vpn.settings.protocol.ProtocolsFragment;
import com.caltabex.vpn.settings.protocol.ProtocolsFragment_Factory;
import com.caltabex.vpn.utils.ServiceNotificationClickBroadcastReceiver;
import com.caltabex.vpn.utils.SharedPrefManager;
import com.caltabex.vpn.vpn.VpnActivity;
import com.caltabex.vpn.vpn.VpnActivityModule_ProvideProtocolsFragment$app_standaloneRelease;
import com.caltabex.vpn.vpn.VpnActivityModule_ProvideServersFragment$app_standaloneRelease;
import com.caltabex.vpn.vpn.VpnActivityModule_ProvideSettingsFragment$app_standaloneRelease;
import com.caltabex.vpn.vpn.VpnActivityModule_ProvideSubscriptionsFragment$app_standaloneRelease;
import com.caltabex.vpn.vpn.VpnActivityModule_ProvideVpnFragment$app_standaloneRelease;
import com.caltabex.vpn.vpn.VpnActivity_MembersInjector;
import com.caltabex.vpn.vpn.VpnFragment;
import com.caltabex.vpn.vpn.VpnFragment_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced because the builder providers are put into maps whose
 * values are typed as Provider of AndroidInjector.Factory, which is done through raw Provider
 * casts.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Holds the Application passed to the builder, and get() returns that same instance each time.
  // Every other application-level provider is built on top of it.
  private Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck, so the first get() creates the SharedPrefManager from the application
  // and every later get() returns that one instance, across all activities and fragments of this
  // component.
  private Provider<SharedPrefManager> provideSharedPrefManagerProvider;

  // Hands out a new VpnActivity subcomponent builder on each get(). It is stored under
  // VpnActivity.class in every class map that this component and its subcomponents build.
  private Provider<ActivityBindingModule_BindVpnActivityModule$app_standaloneRelease.VpnActivitySubcomponent.Builder> vpnActivitySubcomponentBuilderProvider;

  // One cached KeepSolidApi per component, created on first use from the shared SharedPrefManager
  // provider.
  private Provider<KeepSolidApi> provideKeepSolidApiProvider;

  // One cached ViewModelFactory, shared by both activity subcomponents and all their fragments.
  private Provider<ViewModelFactory> provideViewModelFactoryProvider;

  // Same pattern for SignInActivity: a new builder per get(), keyed by SignInActivity.class in the
  // class maps.
  private Provider<ActivityBindingModule_BindSignInActivityModule$app_standaloneRelease.SignInActivitySubcomponent.Builder> signInActivitySubcomponentBuilderProvider;

  // Builder provider for the notification-click receiver's subcomponent, keyed by
  // ServiceNotificationClickBroadcastReceiver.class.
  private Provider<BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent.Builder> serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider;

  // Private, so the only way in is builder().build(). That path has already checked that an
  // Application was supplied before initialize reads it.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Each call returns a fresh, empty builder. application(...) must be called on it before
  // build(), or build() throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new three-entry map on every call. The map sends each class handled at application
  // level to the provider of its subcomponent builder. Fragment classes are absent; they appear
  // only in the activity subcomponents' maps.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(VpnActivity.class, ((Provider) vpnActivitySubcomponentBuilderProvider)).put(SignInActivity.class, ((Provider) signInActivitySubcomponentBuilderProvider)).put(ServiceNotificationClickBroadcastReceiver.class, ((Provider) serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider)).build();
  }

  // Creates a new dispatcher over the class map, paired with an empty string-keyed map, so lookups
  // go by class alone. A class not among the three keys cannot be dispatched through it. The five
  // getters below build their dispatchers from the same map and differ only in the type parameter.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Support fragments resolve against this application-level map too, and it has no fragment keys.
  // The activity subcomponents install their own wider support-fragment injector on their
  // activity.
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfSupportFragment(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Order matters here: each create(...) receives the provider object the field holds at that
  // moment. A dependency must therefore be assigned before any provider that uses it. Moving the
  // KeepSolidApi line above the SharedPrefManager line, for example, would hand the api factory a
  // null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every application-level binding starts from this provider. The builder has already rejected
    // a null application.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck.provider defers creation of the pref manager until the first get() and then
    // keeps returning that first object.
    this.provideSharedPrefManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPrefManagerFactory.create((Provider) applicationProvider));
    // Not cached: every get() returns a new VpnActivitySubcomponentBuilder, so each dispatched
    // VpnActivity gets its own builder and subcomponent rather than sharing one.
    this.vpnActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindVpnActivityModule$app_standaloneRelease.VpnActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_BindVpnActivityModule$app_standaloneRelease.VpnActivitySubcomponent.Builder get() {
        return new VpnActivitySubcomponentBuilder();
      }
    };
    // Takes the cached prefs provider assigned above, so the api and the view-model factory see
    // the same SharedPrefManager.
    this.provideKeepSolidApiProvider = DoubleCheck.provider(ApplicationModule_ProvideKeepSolidApiFactory.create(provideSharedPrefManagerProvider));
    // Needs the application, api and prefs providers to be assigned already, which is why it comes
    // after the api line.
    this.provideViewModelFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideViewModelFactoryFactory.create((Provider) applicationProvider, provideKeepSolidApiProvider, provideSharedPrefManagerProvider));
    // Like the VpnActivity one, this hands out a new builder per lookup.
    this.signInActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindSignInActivityModule$app_standaloneRelease.SignInActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_BindSignInActivityModule$app_standaloneRelease.SignInActivitySubcomponent.Builder get() {
        return new SignInActivitySubcomponentBuilder();
      }
    };
    // Also uncached: each dispatched receiver gets a fresh builder.
    this.serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider = new Provider<BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent.Builder>() {
      @Override
      public BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent.Builder get(
          ) {
        return new ServiceNotificationClickBroadcastReceiverSubcomponentBuilder();
      }
    };
  }

  // Entry point for the app object. It fills the injector fields that later lookups for
  // activities, receivers and fragments read.
  @Override
  public void inject(VpnApp app) {
    injectVpnApp(app);
  }

  // Same work as the VpnApp overload for an instance known only as a DaggerApplication.
  @Override
  public void inject(DaggerApplication daggerApplication) {
    injectDaggerApplication(daggerApplication);
  }

  // Sets all six dispatching injectors on the app, each a fresh dispatcher over a freshly built
  // three-entry map. The base-class members come first, ending with the setInjected call, and the
  // support subclass's field comes last, which matches superclass-before-subclass member
  // injection.
  private VpnApp injectVpnApp(VpnApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Invokes the app's injected setter method, which records that injection has happened so the
    // app does not inject itself a second time.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because a class with the same simple name from the base dagger.android
    // package is already imported. This one sets the support-library fragment injector.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
    return instance;
  }

  // Runs the same seven steps as injectVpnApp, so both entry points leave the same injectors in
  // place.
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
    return instance;
  }

  // Holds the single required input. build() does not clear it, so calling build() twice yields
  // two separate components, each with its own cached prefs, api and view-model factory.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent build() {
      // Throws if application(...) was never called, so initialize never reads a null application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null argument fails here, at the call site, instead of later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  // An inner class, so the subcomponent it builds can read the outer component's providers.
  // build() requires seedInstance to have been given a non-null VpnActivity first.
  private final class VpnActivitySubcomponentBuilder extends ActivityBindingModule_BindVpnActivityModule$app_standaloneRelease.VpnActivitySubcomponent.Builder {
    private VpnActivity seedInstance;

    @Override
    public ActivityBindingModule_BindVpnActivityModule$app_standaloneRelease.VpnActivitySubcomponent build(
        ) {
      // Throws when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, VpnActivity.class);
      return new VpnActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VpnActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract for SignInActivity: seed a non-null activity, then build.
  private final class SignInActivitySubcomponentBuilder extends ActivityBindingModule_BindSignInActivityModule$app_standaloneRelease.SignInActivitySubcomponent.Builder {
    private SignInActivity seedInstance;

    @Override
    public ActivityBindingModule_BindSignInActivityModule$app_standaloneRelease.SignInActivitySubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, SignInActivity.class);
      return new SignInActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignInActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same contract for the receiver: seed a non-null receiver, then build.
  private final class ServiceNotificationClickBroadcastReceiverSubcomponentBuilder extends BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent.Builder {
    private ServiceNotificationClickBroadcastReceiver seedInstance;

    @Override
    public BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ServiceNotificationClickBroadcastReceiver.class);
      return new ServiceNotificationClickBroadcastReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceNotificationClickBroadcastReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // One instance per VpnActivity injection. It adds five fragment builder providers to the three
  // application-level ones, so the activity's fragment injectors resolve VpnFragment,
  // ServersFragment, SettingsFragment, PurchaseFragment and ProtocolsFragment. It also prepares
  // the fragment factories behind the activity's lazy fields.
  private final class VpnActivitySubcomponentImpl implements ActivityBindingModule_BindVpnActivityModule$app_standaloneRelease.VpnActivitySubcomponent {
    private Provider<VpnActivityModule_ProvideVpnFragment$app_standaloneRelease.VpnFragmentSubcomponent.Builder> vpnFragmentSubcomponentBuilderProvider;

    private Provider<VpnActivityModule_ProvideServersFragment$app_standaloneRelease.ServersFragmentSubcomponent.Builder> serversFragmentSubcomponentBuilderProvider;

    private Provider<VpnActivityModule_ProvideSettingsFragment$app_standaloneRelease.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<VpnActivityModule_ProvideSubscriptionsFragment$app_standaloneRelease.PurchaseFragmentSubcomponent.Builder> purchaseFragmentSubcomponentBuilderProvider;

    private Provider<VpnActivityModule_ProvideProtocolsFragment$app_standaloneRelease.ProtocolsFragmentSubcomponent.Builder> protocolsFragmentSubcomponentBuilderProvider;

    /**
     * Provider form of the eight-entry map. It only feeds dispatchingAndroidInjectorProvider; the
     * getters below build the map directly instead.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Yields dispatchers over the eight-entry map and is passed to each fragment factory.
     */
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    /**
     * Unscoped. Caching happens only where it is wrapped in DoubleCheck.lazy during activity
     * injection.
     */
    private VpnFragment_Factory vpnFragmentProvider;

    private ServersFragment_Factory serversFragmentProvider;

    private SettingsFragment_Factory settingsFragmentProvider;

    private PurchaseFragment_Factory purchaseFragmentProvider;

    private ProtocolsFragment_Factory protocolsFragmentProvider;

    /**
     * initialize must run in the constructor, because both injection methods read the fields it
     * sets.
     */
    private VpnActivitySubcomponentImpl(VpnActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Eight entries: the three application-level builders plus five fragment builders. The outer
     * fields are reachable because this is an inner class. Each call builds a new map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(VpnActivity.class, ((Provider) vpnActivitySubcomponentBuilderProvider)).put(SignInActivity.class, ((Provider) signInActivitySubcomponentBuilderProvider)).put(ServiceNotificationClickBroadcastReceiver.class, ((Provider) serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider)).put(VpnFragment.class, ((Provider) vpnFragmentSubcomponentBuilderProvider)).put(ServersFragment.class, ((Provider) serversFragmentSubcomponentBuilderProvider)).put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentBuilderProvider)).put(PurchaseFragment.class, ((Provider) purchaseFragmentSubcomponentBuilderProvider)).put(ProtocolsFragment.class, ((Provider) protocolsFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Used both for the activity's support fragments and for each fragment subcomponent's child
     * injector, so nested fragments resolve against this same eight-entry map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfSupportFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Assigns the five builder providers first, because the map provider reads those fields. The
     * fragment factories come last, because they take the dispatcher provider built from that map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VpnActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so each VpnFragment injection gets its own subcomponent.
      this.vpnFragmentSubcomponentBuilderProvider = new Provider<VpnActivityModule_ProvideVpnFragment$app_standaloneRelease.VpnFragmentSubcomponent.Builder>() {
        @Override
        public VpnActivityModule_ProvideVpnFragment$app_standaloneRelease.VpnFragmentSubcomponent.Builder get(
            ) {
          return new VpnFragmentSubcomponentBuilder();
        }
      };
      this.serversFragmentSubcomponentBuilderProvider = new Provider<VpnActivityModule_ProvideServersFragment$app_standaloneRelease.ServersFragmentSubcomponent.Builder>() {
        @Override
        public VpnActivityModule_ProvideServersFragment$app_standaloneRelease.ServersFragmentSubcomponent.Builder get(
            ) {
          return new ServersFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<VpnActivityModule_ProvideSettingsFragment$app_standaloneRelease.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public VpnActivityModule_ProvideSettingsFragment$app_standaloneRelease.SettingsFragmentSubcomponent.Builder get(
            ) {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.purchaseFragmentSubcomponentBuilderProvider = new Provider<VpnActivityModule_ProvideSubscriptionsFragment$app_standaloneRelease.PurchaseFragmentSubcomponent.Builder>() {
        @Override
        public VpnActivityModule_ProvideSubscriptionsFragment$app_standaloneRelease.PurchaseFragmentSubcomponent.Builder get(
            ) {
          return new PurchaseFragmentSubcomponentBuilder();
        }
      };
      this.protocolsFragmentSubcomponentBuilderProvider = new Provider<VpnActivityModule_ProvideProtocolsFragment$app_standaloneRelease.ProtocolsFragmentSubcomponent.Builder>() {
        @Override
        public VpnActivityModule_ProvideProtocolsFragment$app_standaloneRelease.ProtocolsFragmentSubcomponent.Builder get(
            ) {
          return new ProtocolsFragmentSubcomponentBuilder();
        }
      };
      // Captures the provider objects, not their outputs, so builders are still created per
      // lookup. The map is sized for the eight entries put into it.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(8).put(VpnActivity.class, ((Provider) vpnActivitySubcomponentBuilderProvider)).put(SignInActivity.class, ((Provider) signInActivitySubcomponentBuilderProvider)).put(ServiceNotificationClickBroadcastReceiver.class, ((Provider) serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider)).put(VpnFragment.class, ((Provider) vpnFragmentSubcomponentBuilderProvider)).put(ServersFragment.class, ((Provider) serversFragmentSubcomponentBuilderProvider)).put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentBuilderProvider)).put(PurchaseFragment.class, ((Provider) purchaseFragmentSubcomponentBuilderProvider)).put(ProtocolsFragment.class, ((Provider) protocolsFragmentSubcomponentBuilderProvider)).build();
      // The empty string-keyed map means this dispatcher also looks up by class only.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider, MapFactory.<String, Provider<AndroidInjector.Factory<?>>>emptyMapProvider());
      // Shares the outer cached ViewModelFactory provider, so fragments made through this factory
      // get the same factory instance as the activity. The four factories below are wired the same
      // way.
      this.vpnFragmentProvider = VpnFragment_Factory.create(dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
      this.serversFragmentProvider = ServersFragment_Factory.create(dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
      this.settingsFragmentProvider = SettingsFragment_Factory.create(dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
      this.purchaseFragmentProvider = PurchaseFragment_Factory.create(dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
      this.protocolsFragmentProvider = ProtocolsFragment_Factory.create(dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
    }

    @Override
    public void inject(VpnActivity activity) {
      injectVpnActivity(activity);
    }

    /**
     * The two framework injector fields from the base activity class come first, then the
     * activity's own fields. Each DoubleCheck.lazy gives the activity a Lazy that builds its
     * fragment on the first get() and returns that same fragment afterwards, so no fragment exists
     * until the activity asks for it. The lazies are new on every injection, so a recreated
     * activity gets new fragments.
     */
    private VpnActivity injectVpnActivity(VpnActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VpnActivity_MembersInjector.injectProviderVpnFragment(instance, DoubleCheck.lazy(vpnFragmentProvider));
      VpnActivity_MembersInjector.injectProviderServersFragment(instance, DoubleCheck.lazy(serversFragmentProvider));
      VpnActivity_MembersInjector.injectProviderSettingsFragment(instance, DoubleCheck.lazy(settingsFragmentProvider));
      VpnActivity_MembersInjector.injectProviderPurchaseFragment(instance, DoubleCheck.lazy(purchaseFragmentProvider));
      VpnActivity_MembersInjector.injectProviderProtocolsFragment(instance, DoubleCheck.lazy(protocolsFragmentProvider));
      // Resolves the cached factory right away rather than lazily. Whichever activity or fragment
      // is injected first triggers creation of the prefs, api and factory.
      VpnActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Inner to the activity subcomponent, so the fragment subcomponent it builds uses that
     * activity's map for child fragments. build() requires a seeded, non-null VpnFragment.
     */
    private final class VpnFragmentSubcomponentBuilder extends VpnActivityModule_ProvideVpnFragment$app_standaloneRelease.VpnFragmentSubcomponent.Builder {
      private VpnFragment seedInstance;

      @Override
      public VpnActivityModule_ProvideVpnFragment$app_standaloneRelease.VpnFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, VpnFragment.class);
        return new VpnFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VpnFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed-then-build contract for ServersFragment.
     */
    private final class ServersFragmentSubcomponentBuilder extends VpnActivityModule_ProvideServersFragment$app_standaloneRelease.ServersFragmentSubcomponent.Builder {
      private ServersFragment seedInstance;

      @Override
      public VpnActivityModule_ProvideServersFragment$app_standaloneRelease.ServersFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, ServersFragment.class);
        return new ServersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ServersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed-then-build contract for SettingsFragment.
     */
    private final class SettingsFragmentSubcomponentBuilder extends VpnActivityModule_ProvideSettingsFragment$app_standaloneRelease.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public VpnActivityModule_ProvideSettingsFragment$app_standaloneRelease.SettingsFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed-then-build contract for PurchaseFragment.
     */
    private final class PurchaseFragmentSubcomponentBuilder extends VpnActivityModule_ProvideSubscriptionsFragment$app_standaloneRelease.PurchaseFragmentSubcomponent.Builder {
      private PurchaseFragment seedInstance;

      @Override
      public VpnActivityModule_ProvideSubscriptionsFragment$app_standaloneRelease.PurchaseFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, PurchaseFragment.class);
        return new PurchaseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PurchaseFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seed-then-build contract for ProtocolsFragment.
     */
    private final class ProtocolsFragmentSubcomponentBuilder extends VpnActivityModule_ProvideProtocolsFragment$app_standaloneRelease.ProtocolsFragmentSubcomponent.Builder {
      private ProtocolsFragment seedInstance;

      @Override
      public VpnActivityModule_ProvideProtocolsFragment$app_standaloneRelease.ProtocolsFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, ProtocolsFragment.class);
        return new ProtocolsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProtocolsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own. Injection draws everything from the enclosing activity
     * subcomponent and the application component.
     */
    private final class VpnFragmentSubcomponentImpl implements VpnActivityModule_ProvideVpnFragment$app_standaloneRelease.VpnFragmentSubcomponent {
      private VpnFragmentSubcomponentImpl(VpnFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(VpnFragment fragment) {
        injectVpnFragment(fragment);
      }

      /**
       * Sets the child fragment injector, built fresh on each call over the activity's eight-entry
       * map, and then sets the shared ViewModelFactory through the common base-fragment injector.
       */
      private VpnFragment injectVpnFragment(VpnFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless, like the VPN fragment's subcomponent.
     */
    private final class ServersFragmentSubcomponentImpl implements VpnActivityModule_ProvideServersFragment$app_standaloneRelease.ServersFragmentSubcomponent {
      private ServersFragmentSubcomponentImpl(ServersFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ServersFragment fragment) {
        injectServersFragment(fragment);
      }

      /**
       * Same two steps as the VPN fragment: a child injector over the activity's map, then the
       * shared ViewModelFactory.
       */
      private ServersFragment injectServersFragment(ServersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless, like the VPN fragment's subcomponent.
     */
    private final class SettingsFragmentSubcomponentImpl implements VpnActivityModule_ProvideSettingsFragment$app_standaloneRelease.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Same two steps: a child injector over the activity's map, then the shared
       * ViewModelFactory.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless, like the VPN fragment's subcomponent.
     */
    private final class PurchaseFragmentSubcomponentImpl implements VpnActivityModule_ProvideSubscriptionsFragment$app_standaloneRelease.PurchaseFragmentSubcomponent {
      private PurchaseFragmentSubcomponentImpl(PurchaseFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PurchaseFragment fragment) {
        injectPurchaseFragment(fragment);
      }

      /**
       * Same two steps: a child injector over the activity's map, then the shared
       * ViewModelFactory.
       */
      private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless, like the VPN fragment's subcomponent.
     */
    private final class ProtocolsFragmentSubcomponentImpl implements VpnActivityModule_ProvideProtocolsFragment$app_standaloneRelease.ProtocolsFragmentSubcomponent {
      private ProtocolsFragmentSubcomponentImpl(ProtocolsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ProtocolsFragment fragment) {
        injectProtocolsFragment(fragment);
      }

      /**
       * Same two steps: a child injector over the activity's map, then the shared
       * ViewModelFactory.
       */
      private ProtocolsFragment injectProtocolsFragment(ProtocolsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // One instance per SignInActivity injection. Its map adds only SignInFragment to the three
  // application-level entries, so the VPN screen's fragments are not resolvable beneath this
  // activity.
  private final class SignInActivitySubcomponentImpl implements ActivityBindingModule_BindSignInActivityModule$app_standaloneRelease.SignInActivitySubcomponent {
    private Provider<SignInActivityModule_ProvideSignInFragment$app_standaloneRelease.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;

    /**
     * Provider form of the four-entry map. It only feeds the dispatcher provider used by the
     * sign-in fragment factory.
     */
    private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private SignInFragment_Factory signInFragmentProvider;

    private SignInActivitySubcomponentImpl(SignInActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Four entries: the three application-level builders plus the SignInFragment builder. Each
     * call builds a new map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(VpnActivity.class, ((Provider) vpnActivitySubcomponentBuilderProvider)).put(SignInActivity.class, ((Provider) signInActivitySubcomponentBuilderProvider)).put(ServiceNotificationClickBroadcastReceiver.class, ((Provider) serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider)).put(SignInFragment.class, ((Provider) signInFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Serves both the activity's support fragments and the sign-in fragment's children.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfSupportFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Follows the same order as the VPN activity: the builder provider first, then the map
     * provider that reads it, then the dispatcher, then the factory that needs the dispatcher.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignInActivitySubcomponentBuilder builder) {
      this.signInFragmentSubcomponentBuilderProvider = new Provider<SignInActivityModule_ProvideSignInFragment$app_standaloneRelease.SignInFragmentSubcomponent.Builder>() {
        @Override
        public SignInActivityModule_ProvideSignInFragment$app_standaloneRelease.SignInFragmentSubcomponent.Builder get(
            ) {
          return new SignInFragmentSubcomponentBuilder();
        }
      };
      // Sized for the four entries put into it.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(4).put(VpnActivity.class, ((Provider) vpnActivitySubcomponentBuilderProvider)).put(SignInActivity.class, ((Provider) signInActivitySubcomponentBuilderProvider)).put(ServiceNotificationClickBroadcastReceiver.class, ((Provider) serviceNotificationClickBroadcastReceiverSubcomponentBuilderProvider)).put(SignInFragment.class, ((Provider) signInFragmentSubcomponentBuilderProvider)).build();
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider, MapFactory.<String, Provider<AndroidInjector.Factory<?>>>emptyMapProvider());
      // Shares the outer cached ViewModelFactory provider with everything else in the component.
      this.signInFragmentProvider = SignInFragment_Factory.create(dispatchingAndroidInjectorProvider, provideViewModelFactoryProvider);
    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * Unlike the VPN activity, this activity receives no ViewModelFactory of its own: only the two
     * framework injectors and a lazy sign-in fragment that is created on the first get() and
     * reused afterwards.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SignInActivity_MembersInjector.injectProviderSignInFragment(instance, DoubleCheck.lazy(signInFragmentProvider));
      return instance;
    }

    /**
     * Inner to the sign-in subcomponent, so child injection uses the four-entry map. build()
     * requires a seeded, non-null SignInFragment.
     */
    private final class SignInFragmentSubcomponentBuilder extends SignInActivityModule_ProvideSignInFragment$app_standaloneRelease.SignInFragmentSubcomponent.Builder {
      private SignInFragment seedInstance;

      @Override
      public SignInActivityModule_ProvideSignInFragment$app_standaloneRelease.SignInFragmentSubcomponent build(
          ) {
        Preconditions.checkBuilderRequirement(seedInstance, SignInFragment.class);
        return new SignInFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignInFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless; injection reads the enclosing subcomponent and the application component.
     */
    private final class SignInFragmentSubcomponentImpl implements SignInActivityModule_ProvideSignInFragment$app_standaloneRelease.SignInFragmentSubcomponent {
      private SignInFragmentSubcomponentImpl(SignInFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
      }

      /**
       * Sets a child injector over the sign-in activity's four-entry map, then the shared
       * ViewModelFactory.
       */
      private SignInFragment injectSignInFragment(SignInFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfSupportFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Built per dispatch from a seeded builder and holds no providers.
  private final class ServiceNotificationClickBroadcastReceiverSubcomponentImpl implements BroadcastReceiverBindingModule_ProvideServiceNotificationClickBroadcastReceiver.ServiceNotificationClickBroadcastReceiverSubcomponent {
    private ServiceNotificationClickBroadcastReceiverSubcomponentImpl(ServiceNotificationClickBroadcastReceiverSubcomponentBuilder builder) {

    }

    /**
     * The body is empty, so a call sets nothing on the receiver and only completes the
     * dispatcher's lookup for this receiver class.
     */
    @Override
    public void inject(ServiceNotificationClickBroadcastReceiver receiver) {
    }
  }
}
