/*
 * Fills MainActivity's injected fields. The base-class fields come first through
 * BaseActivity_MembersInjector, then MainActivity's own tracking and routing.
 */
package com.weldeto.member;

import com.weldeto.member.common.Routing;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Routing> routingProvider;

  public MainActivity_MembersInjector(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<Routing> routingProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.routingProvider = routingProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<Routing> routingProvider) {
    // Static entry point that takes the same providers as the constructor.
    return new MainActivity_MembersInjector(trackingProvider, preferencesProvider, environmentProvider, routingProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectRouting(instance, routingProvider.get());
  }

  /**
   * Public static setter, so each field can be assigned on its own. It writes the protected field
   * directly, which works from the same package.
   */
  public static void injectTracking(MainActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectRouting(MainActivity instance, Routing routing) {
    instance.routing = routing;
  }
}
