/*
 * Fills the three injected fields of OscarFirebaseMessagingRegistrationIntentService for Dagger.
 * injectMembers takes one value from each stored provider on every call and assigns preferences,
 * then dataSource, then environment through the static inject methods, which can also be called
 * alone to set a single field. The fields are protected, so these direct assignments depend on
 * this class sitting in the service's package.
 */
package com.weldeto.member.fcm;

import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OscarFirebaseMessagingRegistrationIntentService_MembersInjector implements MembersInjector<OscarFirebaseMessagingRegistrationIntentService> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<FcmDataSource> dataSourceProvider;

  private final Provider<Environment> environmentProvider;

  public OscarFirebaseMessagingRegistrationIntentService_MembersInjector(
      Provider<Preferences> preferencesProvider, Provider<FcmDataSource> dataSourceProvider,
      Provider<Environment> environmentProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are only resolved
   * when injectMembers runs.
   */
  public static MembersInjector<OscarFirebaseMessagingRegistrationIntentService> create(
      Provider<Preferences> preferencesProvider, Provider<FcmDataSource> dataSourceProvider,
      Provider<Environment> environmentProvider) {
    return new OscarFirebaseMessagingRegistrationIntentService_MembersInjector(preferencesProvider, dataSourceProvider, environmentProvider);
  }

  @Override
  public void injectMembers(
      OscarFirebaseMessagingRegistrationIntentService instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument is stored as given.
   */
  public static void injectPreferences(OscarFirebaseMessagingRegistrationIntentService instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDataSource(OscarFirebaseMessagingRegistrationIntentService instance,
      FcmDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectEnvironment(OscarFirebaseMessagingRegistrationIntentService instance,
      Environment environment) {
    instance.environment = environment;
  }
}
