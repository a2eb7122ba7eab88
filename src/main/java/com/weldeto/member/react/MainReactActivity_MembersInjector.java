/*
 * Dagger MembersInjector that fills MainReactActivity's protected environment and preferences
 * fields from two Providers. injectMembers asks each Provider at call time and assigns environment
 * first. The static setters write the fields directly, which works because the injector is in the
 * activity's package. create is a static factory equal to calling the constructor.
 */
package com.weldeto.member.react;

import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainReactActivity_MembersInjector implements MembersInjector<MainReactActivity> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  public MainReactActivity_MembersInjector(Provider<Environment> environmentProvider,
      Provider<Preferences> preferencesProvider) {
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainReactActivity> create(
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider) {
    return new MainReactActivity_MembersInjector(environmentProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MainReactActivity instance) {
    injectEnvironment(instance, environmentProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectEnvironment(MainReactActivity instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectPreferences(MainReactActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
