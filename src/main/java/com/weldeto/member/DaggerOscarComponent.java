/*
 * Builds the app's object graph from a single OscarModule and uses it to fill injected fields of
 * activities, fragments, React modules and services. Builder.build hands the module to the private
 * constructor, whose initialize call wires every provider once. Each public inject overload then
 * forwards to a private helper that passes provider values to the target class's static member
 * setters. The cached providers live in this instance, so all objects injected by one component
 * share the same Tracking, Preferences, Environment, API client and data sources. A second
 * component from another build() holds its own set.
 */
package com.weldeto.member;

import com.google.gson.Gson;
import com.weldeto.member.api.BatmobileApi;
import com.weldeto.member.common.BaseIntentService;
import com.weldeto.member.common.Routing;
import com.weldeto.member.common.Routing_Factory;
import com.weldeto.member.common.WebViewActivity;
import com.weldeto.member.fcm.FcmDataSource;
import com.weldeto.member.fcm.FcmDataSource_Factory;
import com.weldeto.member.fcm.OscarFirebaseMessagingRegistrationIntentService;
import com.weldeto.member.fcm.OscarFirebaseMessagingRegistrationIntentService_MembersInjector;
import com.weldeto.member.fitness.FitnessStepsRedirectActivity;
import com.weldeto.member.fitness.FitnessStepsRedirectActivity_MembersInjector;
import com.weldeto.member.fitness.StepsDataSource;
import com.weldeto.member.fitness.StepsDataSource_Factory;
import com.weldeto.member.fitness.StepsDetailActivity;
import com.weldeto.member.fitness.StepsDetailActivity_MembersInjector;
import com.weldeto.member.fitness.StepsHelper;
import com.weldeto.member.fitness.StepsHelper_Factory;
import com.weldeto.member.fitness.StepsOnboardingActivity;
import com.weldeto.member.fitness.StepsOnboardingActivity_MembersInjector;
import com.weldeto.member.fitness.StepsRewardsActivity;
import com.weldeto.member.fitness.StepsRewardsActivity_MembersInjector;
import com.weldeto.member.member.MemberDataSource;
import com.weldeto.member.member.MemberDataSource_Factory;
import com.weldeto.member.pin.PinCreateActivity;
import com.weldeto.member.pin.PinCreateActivity_MembersInjector;
import com.weldeto.member.pin.PinDialogFragment;
import com.weldeto.member.pin.PinDialogFragment_MembersInjector;
import com.weldeto.member.pin.PinSettingsActivity;
import com.weldeto.member.pin.PinSettingsActivity_MembersInjector;
import com.weldeto.member.react.EnvironmentModule;
import com.weldeto.member.react.EnvironmentModule_MembersInjector;
import com.weldeto.member.react.FeatureFlagModule;
import com.weldeto.member.react.FeatureFlagModule_MembersInjector;
import com.weldeto.member.react.MainReactActivity;
import com.weldeto.member.react.MainReactActivity_MembersInjector;
import com.weldeto.member.react.OscarReactPackage;
import com.weldeto.member.react.OscarReactPackage_MembersInjector;
import com.weldeto.member.react.PushNotificationsEmitterModule;
import com.weldeto.member.react.SecurityModule;
import com.weldeto.member.react.SettingsModule;
import com.weldeto.member.react.SettingsModule_MembersInjector;
import com.weldeto.member.react.TrackingModule;
import com.weldeto.member.react.TrackingModule_MembersInjector;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.EnvironmentManager;
import com.weldeto.member.storage.EnvironmentManager_Factory;
import com.weldeto.member.storage.PinManager;
import com.weldeto.member.storage.PinManager_Factory;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.storage.Preferences_Factory;
import com.weldeto.member.storage.StepsManager;
import com.weldeto.member.storage.StepsManager_Factory;
import com.weldeto.member.tracking.Tracking;
import com.weldeto.member.tracking.Tracking_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.UrlConnectionClient;

/**
 * The OscarComponent graph. @Singleton bindings are wrapped in DoubleCheck, so each is built once
 * per component; the others are built again on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOscarComponent implements OscarComponent {
  // Not cached: each get() calls the module's provide method again.
  private Provider<OscarApplication> provideApplicationProvider;

  private Provider<Preferences> preferencesProvider;

  private Provider<EnvironmentManager> environmentManagerProvider;

  // Cached, so every consumer receives the Environment returned by the first get(), which the
  // module derives with the help of the EnvironmentManager singleton.
  private Provider<Environment> providesEnvironmentProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<Routing> routingProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<PinManager> pinManagerProvider;

  // Not cached; it reads from preferencesProvider, and its only consumer here is the cached
  // BatmobileApi provider.
  private Provider<RequestInterceptor> provideRequestInterceptorProvider;

  // Not cached, and like the interceptor it is used only to build the BatmobileApi.
  private Provider<RestAdapter.Log> provideLogProvider;

  private Provider<UrlConnectionClient> provideClientProvider;

  // One cached API client shared by the FCM, member and steps data sources.
  private Provider<BatmobileApi> provideBatmobileApiProvider;

  private Provider<FcmDataSource> fcmDataSourceProvider;

  private Provider<MemberDataSource> memberDataSourceProvider;

  private Provider<StepsManager> stepsManagerProvider;

  private Provider<StepsDataSource> stepsDataSourceProvider;

  private Provider<StepsHelper> stepsHelperProvider;

  // Private, so a component can only come from Builder.build, which has already checked that the
  // module is present.
  private DaggerOscarComponent(OscarModule oscarModuleParam) {
    initialize(oscarModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. Nothing is built until a provider's get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final OscarModule oscarModuleParam) {
    // Each factory stores the providers it is given, so a provider field must be assigned before a
    // later line passes it on. Moving a line above the assignment of a provider it uses would hand
    // that factory null.
    this.provideApplicationProvider = OscarModule_ProvideApplicationFactory.create(oscarModuleParam);
    this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(provideApplicationProvider));
    this.environmentManagerProvider = DoubleCheck.provider(EnvironmentManager_Factory.create(provideApplicationProvider));
    this.providesEnvironmentProvider = DoubleCheck.provider(OscarModule_ProvidesEnvironmentFactory.create(oscarModuleParam, environmentManagerProvider));
    // Tracking is built from the application, the cached Environment and the cached Preferences,
    // so creating Tracking also creates those two if they do not exist yet.
    this.trackingProvider = DoubleCheck.provider(Tracking_Factory.create(provideApplicationProvider, providesEnvironmentProvider, preferencesProvider));
    this.routingProvider = DoubleCheck.provider(Routing_Factory.create(provideApplicationProvider, providesEnvironmentProvider));
    this.provideGsonProvider = DoubleCheck.provider(OscarModule_ProvideGsonFactory.create(oscarModuleParam));
    this.pinManagerProvider = DoubleCheck.provider(PinManager_Factory.create(provideApplicationProvider, provideGsonProvider));
    this.provideRequestInterceptorProvider = OscarModule_ProvideRequestInterceptorFactory.create(oscarModuleParam, preferencesProvider);
    this.provideLogProvider = OscarModule_ProvideLogFactory.create(oscarModuleParam);
    this.provideClientProvider = DoubleCheck.provider(OscarModule_ProvideClientFactory.create(oscarModuleParam));
    // The API client takes six inputs. The interceptor and log come from uncached providers, but
    // they are only requested when this cached provider first builds the client.
    this.provideBatmobileApiProvider = DoubleCheck.provider(OscarModule_ProvideBatmobileApiFactory.create(oscarModuleParam, providesEnvironmentProvider, provideRequestInterceptorProvider, provideGsonProvider, provideLogProvider, provideClientProvider));
    this.fcmDataSourceProvider = DoubleCheck.provider(FcmDataSource_Factory.create(provideBatmobileApiProvider));
    this.memberDataSourceProvider = DoubleCheck.provider(MemberDataSource_Factory.create(provideBatmobileApiProvider, trackingProvider));
    this.stepsManagerProvider = DoubleCheck.provider(StepsManager_Factory.create(provideApplicationProvider, provideGsonProvider));
    this.stepsDataSourceProvider = DoubleCheck.provider(StepsDataSource_Factory.create(provideBatmobileApiProvider));
    // StepsHelper is built from the same singletons injected elsewhere, so it and
    // StepsDetailActivity share one StepsManager and one StepsDataSource.
    this.stepsHelperProvider = DoubleCheck.provider(StepsHelper_Factory.create(stepsManagerProvider, trackingProvider, stepsDataSourceProvider, preferencesProvider));
  }

  @Override
  public void inject(OscarApplication oscarApplication) {
    injectOscarApplication(oscarApplication);
  }

  // BaseActivity.inject passes this typed as BaseActivity, so this overload is chosen unless a
  // subclass overrides inject to call its own overload. A subclass that does not override gets
  // only the three base fields set.
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  // Sets the three BaseActivity fields plus the activity's own environment and EnvironmentManager.
  @Override
  public void inject(DebugSettingsActivity settingsActivity) {
    injectDebugSettingsActivity(settingsActivity);
  }

  /**
   * BaseFragment declares no injected members, so there is nothing to set.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
  }

  /**
   * BaseFrameLayout declares no injected members, so there is nothing to set.
   */
  @Override
  public void inject(BaseFrameLayout baseFrameLayout) {
  }

  // Two classes named MainActivity exist in different packages. Java picks the overload from the
  // argument's declared type, so each class gets its own helper and its own set of fields.
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(com.weldeto.member.home.MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  @Override
  public void inject(TrackingModule trackingModule) {
    injectTrackingModule(trackingModule);
  }

  /**
   * SecurityModule declares no injected members, so there is nothing to set.
   */
  @Override
  public void inject(SecurityModule securityModule) {
  }

  @Override
  public void inject(SettingsModule settingsModule) {
    injectSettingsModule(settingsModule);
  }

  @Override
  public void inject(EnvironmentModule environmentModule) {
    injectEnvironmentModule(environmentModule);
  }

  // Only environment and preferences are set; none of the BaseActivity setters are called for
  // MainReactActivity.
  @Override
  public void inject(MainReactActivity mainReactActivity) {
    injectMainReactActivity(mainReactActivity);
  }

  @Override
  public void inject(FeatureFlagModule featureFlagModule) {
    injectFeatureFlagModule(featureFlagModule);
  }

  /**
   * PushNotificationsEmitterModule takes its dependencies through its constructor and declares no
   * injected fields, so there is nothing to set.
   */
  @Override
  public void inject(PushNotificationsEmitterModule pushNotificationsEmitterModule) {
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  // The declared parameter type decides this overload. Passing the service typed as
  // BaseIntentService would reach the empty overload instead and set nothing.
  @Override
  public void inject(OscarFirebaseMessagingRegistrationIntentService registrationIntentService) {
    injectOscarFirebaseMessagingRegistrationIntentService(registrationIntentService);
  }

  /**
   * BaseIntentService declares no injected members, so there is nothing to set.
   */
  @Override
  public void inject(BaseIntentService baseIntentService) {
  }

  @Override
  public void inject(OscarReactPackage oscarReactPackage) {
    injectOscarReactPackage(oscarReactPackage);
  }

  @Override
  public void inject(PinCreateActivity pinCreateActivity) {
    injectPinCreateActivity(pinCreateActivity);
  }

  @Override
  public void inject(PinSettingsActivity pinSettingsActivity) {
    injectPinSettingsActivity(pinSettingsActivity);
  }

  @Override
  public void inject(PinDialogFragment pinDialogFragment) {
    injectPinDialogFragment(pinDialogFragment);
  }

  @Override
  public void inject(StepsDetailActivity stepsDetailActivity) {
    injectStepsDetailActivity(stepsDetailActivity);
  }

  @Override
  public void inject(StepsOnboardingActivity stepsOnboardingActivity) {
    injectStepsOnboardingActivity(stepsOnboardingActivity);
  }

  @Override
  public void inject(StepsRewardsActivity stepsRewardsActivity) {
    injectStepsRewardsActivity(stepsRewardsActivity);
  }

  @Override
  public void inject(FitnessStepsRedirectActivity fitnessStepsRedirectActivity) {
    injectFitnessStepsRedirectActivity(fitnessStepsRedirectActivity);
  }

  // Tracking is requested first, and building it also creates the Preferences singleton, so the
  // preferences field receives the same object Tracking was built with.
  private OscarApplication injectOscarApplication(OscarApplication instance) {
    OscarApplication_MembersInjector.injectTracking(instance, trackingProvider.get());
    OscarApplication_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  // Each helper returns its argument, but the public inject methods ignore the result.
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    return instance;
  }

  // Base fields are set first, then the subclass's. The environment setter runs for both classes
  // with the same cached Environment.
  private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    DebugSettingsActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    DebugSettingsActivity_MembersInjector.injectEnvironmentManager(instance, environmentManagerProvider.get());
    return instance;
  }

  /**
   * MainActivity's own tracking field hides BaseActivity's; both are set, to the same singleton.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    MainActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    MainActivity_MembersInjector.injectRouting(instance, routingProvider.get());
    return instance;
  }

  // The member and FCM data sources are both built on the single cached BatmobileApi, so this
  // activity's two sources share one client.
  private com.weldeto.member.home.MainActivity injectMainActivity2(
      com.weldeto.member.home.MainActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    com.weldeto.member.home.MainActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    com.weldeto.member.home.MainActivity_MembersInjector.injectMemberDataSource(instance, memberDataSourceProvider.get());
    com.weldeto.member.home.MainActivity_MembersInjector.injectFcmDataSource(instance, fcmDataSourceProvider.get());
    com.weldeto.member.home.MainActivity_MembersInjector.injectRouting(instance, routingProvider.get());
    return instance;
  }

  private TrackingModule injectTrackingModule(TrackingModule instance) {
    TrackingModule_MembersInjector.injectTracking(instance, trackingProvider.get());
    return instance;
  }

  // SettingsModule receives only the PinManager, which is built on the same cached Gson as
  // StepsManager.
  private SettingsModule injectSettingsModule(SettingsModule instance) {
    SettingsModule_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    return instance;
  }

  private EnvironmentModule injectEnvironmentModule(EnvironmentModule instance) {
    EnvironmentModule_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    EnvironmentModule_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  private MainReactActivity injectMainReactActivity(MainReactActivity instance) {
    MainReactActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    MainReactActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  private FeatureFlagModule injectFeatureFlagModule(FeatureFlagModule instance) {
    FeatureFlagModule_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    return instance;
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    return instance;
  }

  // The service receives the same FcmDataSource singleton that the home MainActivity gets.
  private OscarFirebaseMessagingRegistrationIntentService injectOscarFirebaseMessagingRegistrationIntentService(
      OscarFirebaseMessagingRegistrationIntentService instance) {
    OscarFirebaseMessagingRegistrationIntentService_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    OscarFirebaseMessagingRegistrationIntentService_MembersInjector.injectDataSource(instance, fcmDataSourceProvider.get());
    OscarFirebaseMessagingRegistrationIntentService_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    return instance;
  }

  private OscarReactPackage injectOscarReactPackage(OscarReactPackage instance) {
    OscarReactPackage_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  private PinCreateActivity injectPinCreateActivity(PinCreateActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    PinCreateActivity_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    return instance;
  }

  private PinSettingsActivity injectPinSettingsActivity(PinSettingsActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    PinSettingsActivity_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    return instance;
  }

  // Only preferences is set for the PIN dialog.
  private PinDialogFragment injectPinDialogFragment(PinDialogFragment instance) {
    PinDialogFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  // The StepsHelper fetched here was built from the same StepsManager, StepsDataSource and
  // Preferences set on this activity, so the activity and its helper share each of them.
  // Environment is set on both the base field and the activity's own.
  private StepsDetailActivity injectStepsDetailActivity(StepsDetailActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    StepsDetailActivity_MembersInjector.injectStepsManager(instance, stepsManagerProvider.get());
    StepsDetailActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    StepsDetailActivity_MembersInjector.injectStepsHelper(instance, stepsHelperProvider.get());
    StepsDetailActivity_MembersInjector.injectMemberDataSource(instance, memberDataSourceProvider.get());
    StepsDetailActivity_MembersInjector.injectStepsDataSource(instance, stepsDataSourceProvider.get());
    return instance;
  }

  // Gets the same member and steps data sources as StepsDetailActivity, because both are cached.
  private StepsOnboardingActivity injectStepsOnboardingActivity(StepsOnboardingActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    StepsOnboardingActivity_MembersInjector.injectMemberDataSource(instance, memberDataSourceProvider.get());
    StepsOnboardingActivity_MembersInjector.injectStepsDataSource(instance, stepsDataSourceProvider.get());
    return instance;
  }

  private StepsRewardsActivity injectStepsRewardsActivity(StepsRewardsActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    StepsRewardsActivity_MembersInjector.injectStepsDataSource(instance, stepsDataSourceProvider.get());
    return instance;
  }

  /**
   * The activity's own preferences field hides BaseActivity's; both are set, to the same
   * singleton.
   */
  private FitnessStepsRedirectActivity injectFitnessStepsRedirectActivity(
      FitnessStepsRedirectActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, providesEnvironmentProvider.get());
    FitnessStepsRedirectActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    FitnessStepsRedirectActivity_MembersInjector.injectMemberDataSource(instance, memberDataSourceProvider.get());
    return instance;
  }

  // Collects the single module this component needs; it accepts no other settings.
  public static final class Builder {
    private OscarModule oscarModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once for null, so a null module is caught here
     * rather than in build().
     */
    public Builder oscarModule(OscarModule oscarModule) {
      this.oscarModule = Preconditions.checkNotNull(oscarModule);
      return this;
    }

    /**
     * The module must have been given, because it holds the application.
     */
    public OscarComponent build() {
      // Throws IllegalStateException if oscarModule was never called. Each call builds a new
      // component whose cached providers are separate from any earlier one.
      Preconditions.checkBuilderRequirement(oscarModule, OscarModule.class);
      return new DaggerOscarComponent(oscarModule);
    }
  }
}
