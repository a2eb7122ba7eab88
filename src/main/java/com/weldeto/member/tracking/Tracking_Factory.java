/*
 * Dagger factory that builds Tracking from providers of the application, the environment and the
 * preferences.
 */
package com.weldeto.member.tracking;

import com.weldeto.member.OscarApplication;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tracking_Factory implements Factory<Tracking> {
  private final Provider<OscarApplication> applicationProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  public Tracking_Factory(Provider<OscarApplication> applicationProvider,
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Tracking get() {
    // Resolves all three providers and builds a new Tracking on each call. This class keeps no
    // instance, so any reuse of a single instance comes from whatever holds the factory.
    return new Tracking(applicationProvider.get(), environmentProvider.get(), preferencesProvider.get());
  }

  public static Tracking_Factory create(Provider<OscarApplication> applicationProvider,
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider) {
    return new Tracking_Factory(applicationProvider, environmentProvider, preferencesProvider);
  }

  /**
   * Builds Tracking directly from the given objects, bypassing the providers.
   */
  public static Tracking newInstance(OscarApplication application, Environment environment,
      Preferences preferences) {
    return new Tracking(application, environment, preferences);
  }
}
