/*
 * Dagger MembersInjector with one Provider. injectMembers fetches Preferences when called and
 * assigns it to OscarReactPackage's package-private preferences field, which createNativeModules
 * later passes to modules. create builds the same injector as the constructor.
 */
package com.weldeto.member.react;

import com.weldeto.member.storage.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OscarReactPackage_MembersInjector implements MembersInjector<OscarReactPackage> {
  private final Provider<Preferences> preferencesProvider;

  public OscarReactPackage_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OscarReactPackage> create(
      Provider<Preferences> preferencesProvider) {
    return new OscarReactPackage_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(OscarReactPackage instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(OscarReactPackage instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
