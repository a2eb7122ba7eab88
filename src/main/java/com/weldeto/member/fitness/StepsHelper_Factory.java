/*
 * Builds StepsHelper instances for the dependency graph, taking each of its four constructor
 * arguments from a provider. get builds a new StepsHelper on every call. Sharing one instance
 * depends on the scope the component applies, and StepsHelper is marked @Singleton.
 */
package com.weldeto.member.fitness;

import com.weldeto.member.storage.Preferences;
import com.weldeto.member.storage.StepsManager;
import com.weldeto.member.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepsHelper_Factory implements Factory<StepsHelper> {
  /**
   * The providers are read only when get runs, so each call can receive fresh dependencies.
   */
  private final Provider<StepsManager> stepsManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<StepsDataSource> stepsDataSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  public StepsHelper_Factory(
      Provider<StepsManager> stepsManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<StepsDataSource> stepsDataSourceProvider,
      Provider<Preferences> preferencesProvider) {
    this.stepsManagerProvider = stepsManagerProvider;
    this.trackingProvider = trackingProvider;
    this.stepsDataSourceProvider = stepsDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StepsHelper get() {
    return new StepsHelper(
        stepsManagerProvider.get(),
        trackingProvider.get(),
        stepsDataSourceProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Wraps the constructor and takes the providers in the same order as StepsHelper's constructor
   * parameters.
   */
  public static StepsHelper_Factory create(
      Provider<StepsManager> stepsManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<StepsDataSource> stepsDataSourceProvider,
      Provider<Preferences> preferencesProvider) {
    return new StepsHelper_Factory(
        stepsManagerProvider,
        trackingProvider,
        stepsDataSourceProvider,
        preferencesProvider);
  }

  /** Proxies {@link StepsHelper#StepsHelper} */
  public static StepsHelper newInstance(
      StepsManager stepsManager,
      Tracking tracking,
      StepsDataSource stepsDataSource,
      Preferences preferences) {
    return new StepsHelper(stepsManager, tracking, stepsDataSource, preferences);
  }
}
