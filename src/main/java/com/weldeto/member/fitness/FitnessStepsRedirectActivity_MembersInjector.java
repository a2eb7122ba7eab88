/*
 * Fills the injected fields of FitnessStepsRedirectActivity. It first sets the BaseActivity fields
 * tracking, preferences and environment, then the two fields the subclass declares. Each value
 * comes from its own Provider at injection time, and the static create method builds an instance
 * from the four providers.
 */
package com.weldeto.member.fitness;

import com.weldeto.member.BaseActivity_MembersInjector;
import com.weldeto.member.member.MemberDataSource;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FitnessStepsRedirectActivity_MembersInjector implements MembersInjector<FitnessStepsRedirectActivity> {
  /**
   * The first three providers serve the BaseActivity fields; memberDataSourceProvider serves the
   * subclass field only.
   */
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<MemberDataSource> memberDataSourceProvider;

  public FitnessStepsRedirectActivity_MembersInjector(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider,
      Provider<MemberDataSource> memberDataSourceProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.memberDataSourceProvider = memberDataSourceProvider;
  }

  public static MembersInjector<FitnessStepsRedirectActivity> create(
      Provider<Tracking> trackingProvider, Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider, Provider<MemberDataSource> memberDataSourceProvider) {
    return new FitnessStepsRedirectActivity_MembersInjector(trackingProvider, preferencesProvider, environmentProvider, memberDataSourceProvider);
  }

  /**
   * The order matters only in that base fields are filled before subclass fields, so both levels
   * are set before onCreate runs.
   */
  @Override
  public void injectMembers(FitnessStepsRedirectActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    // preferencesProvider.get is called a second time for the subclass's own preferences field.
    // Whether both fields hold the same object depends on how the provider is scoped.
    injectPreferences(instance, preferencesProvider.get());
    injectMemberDataSource(instance, memberDataSourceProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the same package as
   * the activity.
   */
  public static void injectPreferences(FitnessStepsRedirectActivity instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMemberDataSource(FitnessStepsRedirectActivity instance,
      MemberDataSource memberDataSource) {
    instance.memberDataSource = memberDataSource;
  }
}
