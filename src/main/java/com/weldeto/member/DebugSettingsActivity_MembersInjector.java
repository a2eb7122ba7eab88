/*
 * Fills DebugSettingsActivity's injected fields from four providers. The base-class fields are set
 * first, through BaseActivity_MembersInjector's static setters, and then the activity's own
 * environment and environmentManager.
 */
package com.weldeto.member;

import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.EnvironmentManager;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugSettingsActivity_MembersInjector implements MembersInjector<DebugSettingsActivity> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Read twice per injection, once for the base field and once for the subclass field.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public DebugSettingsActivity_MembersInjector(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, so callers can build the injector
   * without naming its type.
   */
  public static MembersInjector<DebugSettingsActivity> create(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new DebugSettingsActivity_MembersInjector(trackingProvider, preferencesProvider,
        environmentProvider, environmentManagerProvider);
  }

  @Override
  public void injectMembers(DebugSettingsActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
  }

  /**
   * Public and static so other code can set one field without the full injector. It assigns the
   * package-visible field directly.
   */
  public static void injectEnvironment(DebugSettingsActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectEnvironmentManager(DebugSettingsActivity instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }
}
