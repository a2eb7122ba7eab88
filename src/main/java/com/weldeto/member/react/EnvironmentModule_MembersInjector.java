/*
 * Dagger MembersInjector that fills EnvironmentModule's @Inject fields from two Providers.
 * injectMembers asks each Provider for a value at call time, then assigns environment before
 * preferences. The static setters write the fields directly, which the language allows because the
 * fields are not private and share this package. create returns the same injector as the
 * constructor.
 */
package com.weldeto.member.react;

import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentModule_MembersInjector implements MembersInjector<EnvironmentModule> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  public EnvironmentModule_MembersInjector(Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider) {
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EnvironmentModule> create(
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider) {
    return new EnvironmentModule_MembersInjector(environmentProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EnvironmentModule instance) {
    injectEnvironment(instance, environmentProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectEnvironment(EnvironmentModule instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectPreferences(EnvironmentModule instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
