/*
 * Dagger members injector for StepsRewardsActivity, built from four providers. Each injection
 * fills the three BaseActivity fields through BaseActivity_MembersInjector, then the activity's
 * stepsDataSource field.
 */
package com.weldeto.member.fitness;

import com.weldeto.member.BaseActivity_MembersInjector;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsRewardsActivity_MembersInjector
    implements MembersInjector<StepsRewardsActivity> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<StepsDataSource> stepsDataSourceProvider;

  public StepsRewardsActivity_MembersInjector(
      Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<StepsDataSource> stepsDataSourceProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.stepsDataSourceProvider = stepsDataSourceProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<StepsRewardsActivity> create(
      Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<StepsDataSource> stepsDataSourceProvider) {
    return new StepsRewardsActivity_MembersInjector(
        trackingProvider, preferencesProvider, environmentProvider, stepsDataSourceProvider);
  }

  /**
   * Base-class fields come first; each call takes a fresh get() from every provider, so sharing
   * depends on the provider's scope.
   */
  @Override
  public void injectMembers(StepsRewardsActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectStepsDataSource(instance, stepsDataSourceProvider.get());
  }

  /**
   * Direct field write; stepsDataSource is protected, so this same-package class can set it.
   */
  public static void injectStepsDataSource(
      StepsRewardsActivity instance, StepsDataSource stepsDataSource) {
    instance.stepsDataSource = stepsDataSource;
  }
}
