/*
 * Dagger members injector for StepsOnboardingActivity. It holds five providers and, for each
 * injection, takes one instance from each. The instances are written into the three BaseActivity
 * fields through BaseActivity_MembersInjector, then into the activity's two data-source fields.
 */
package com.weldeto.member.fitness;

import com.weldeto.member.BaseActivity_MembersInjector;
import com.weldeto.member.member.MemberDataSource;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsOnboardingActivity_MembersInjector
    implements MembersInjector<StepsOnboardingActivity> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<MemberDataSource> memberDataSourceProvider;

  private final Provider<StepsDataSource> stepsDataSourceProvider;

  public StepsOnboardingActivity_MembersInjector(
      Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<MemberDataSource> memberDataSourceProvider,
      Provider<StepsDataSource> stepsDataSourceProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.memberDataSourceProvider = memberDataSourceProvider;
    this.stepsDataSourceProvider = stepsDataSourceProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can obtain the injector
   * through the MembersInjector interface.
   */
  public static MembersInjector<StepsOnboardingActivity> create(
      Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<MemberDataSource> memberDataSourceProvider,
      Provider<StepsDataSource> stepsDataSourceProvider) {
    return new StepsOnboardingActivity_MembersInjector(
        trackingProvider,
        preferencesProvider,
        environmentProvider,
        memberDataSourceProvider,
        stepsDataSourceProvider);
  }

  /**
   * Base-class fields are filled first, then the two data sources; every call asks each provider
   * again, so a provider's scope decides whether instances are shared.
   */
  @Override
  public void injectMembers(StepsOnboardingActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectMemberDataSource(instance, memberDataSourceProvider.get());
    injectStepsDataSource(instance, stepsDataSourceProvider.get());
  }

  /**
   * Writes the field directly, which requires memberDataSource to be visible from this package (it
   * is protected).
   */
  public static void injectMemberDataSource(
      StepsOnboardingActivity instance, MemberDataSource memberDataSource) {
    instance.memberDataSource = memberDataSource;
  }

  /**
   * Same direct field write for stepsDataSource; calling it alone leaves the other injected fields
   * untouched.
   */
  public static void injectStepsDataSource(
      StepsOnboardingActivity instance, StepsDataSource stepsDataSource) {
    instance.stepsDataSource = stepsDataSource;
  }
}
