/*
 * Fills the activity's injected fields from providers when the component injects it. injectMembers
 * first sets the tracking, preferences and environment fields declared on the base activity
 * through its injector, then sets the five fields declared on StepsDetailActivity. Environment is
 * read from the same provider for both the base field and this class's field. Each injection calls
 * get on every provider, so the component's scoping decides whether instances are shared.
 */
package com.weldeto.member.fitness;

import com.weldeto.member.BaseActivity_MembersInjector;
import com.weldeto.member.member.MemberDataSource;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.storage.StepsManager;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsDetailActivity_MembersInjector
    implements MembersInjector<StepsDetailActivity> {
  /**
   * One provider per dependency, held for the injector's lifetime and asked for a value on every
   * injectMembers call.
   */
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<StepsManager> stepsManagerProvider;

  private final Provider<StepsHelper> stepsHelperProvider;

  private final Provider<MemberDataSource> memberDataSourceProvider;

  private final Provider<StepsDataSource> stepsDataSourceProvider;

  public StepsDetailActivity_MembersInjector(
      Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<StepsManager> stepsManagerProvider,
      Provider<StepsHelper> stepsHelperProvider,
      Provider<MemberDataSource> memberDataSourceProvider,
      Provider<StepsDataSource> stepsDataSourceProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.stepsManagerProvider = stepsManagerProvider;
    this.stepsHelperProvider = stepsHelperProvider;
    this.memberDataSourceProvider = memberDataSourceProvider;
    this.stepsDataSourceProvider = stepsDataSourceProvider;
  }

  /**
   * Static entry point that only wraps the constructor; its argument order must match the
   * constructor's.
   */
  public static MembersInjector<StepsDetailActivity> create(
      Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<StepsManager> stepsManagerProvider,
      Provider<StepsHelper> stepsHelperProvider,
      Provider<MemberDataSource> memberDataSourceProvider,
      Provider<StepsDataSource> stepsDataSourceProvider) {
    return new StepsDetailActivity_MembersInjector(
        trackingProvider,
        preferencesProvider,
        environmentProvider,
        stepsManagerProvider,
        stepsHelperProvider,
        memberDataSourceProvider,
        stepsDataSourceProvider);
  }

  /**
   * Base class fields are assigned before this class's fields.
   */
  @Override
  public void injectMembers(StepsDetailActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    instance.stepsManager = stepsManagerProvider.get();
    instance.environment = environmentProvider.get();
    instance.stepsHelper = stepsHelperProvider.get();
    instance.memberDataSource = memberDataSourceProvider.get();
    instance.stepsDataSource = stepsDataSourceProvider.get();
  }

  /**
   * Single-field setters, for callers that inject one dependency at a time without a provider.
   */
  public static void injectStepsManager(
      StepsDetailActivity instance, StepsManager stepsManager) {
    instance.stepsManager = stepsManager;
  }

  public static void injectEnvironment(
      StepsDetailActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectStepsHelper(
      StepsDetailActivity instance, StepsHelper stepsHelper) {
    instance.stepsHelper = stepsHelper;
  }

  public static void injectMemberDataSource(
      StepsDetailActivity instance, MemberDataSource memberDataSource) {
    instance.memberDataSource = memberDataSource;
  }

  public static void injectStepsDataSource(
      StepsDetailActivity instance, StepsDataSource stepsDataSource) {
    instance.stepsDataSource = stepsDataSource;
  }
}
