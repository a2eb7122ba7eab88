/*
 * Sets BaseActivity's three injected fields from providers. injectMembers asks each provider once
 * and hands the value to a static setter. The setters are public and static, so a component can
 * also call them directly for subclasses, passing values it already holds.
 */
package com.weldeto.member;

import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three injected fields of BaseActivity. Subclass injectors call the static setters for
 * the fields they inherit.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  public BaseActivity_MembersInjector(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider) {
    return new BaseActivity_MembersInjector(trackingProvider, preferencesProvider, environmentProvider);
  }

  /**
   * Fetches in the order tracking, preferences, environment. A cached provider returns its shared
   * instance, while an uncached one may produce a new object for each activity injected.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectTracking(instance, trackingProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Assigns the protected field directly, which works because this class is in BaseActivity's
   * package.
   */
  public static void injectTracking(BaseActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectPreferences(BaseActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectEnvironment(BaseActivity instance, Environment environment) {
    instance.environment = environment;
  }
}
