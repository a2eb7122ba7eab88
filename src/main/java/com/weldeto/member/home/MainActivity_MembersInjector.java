/*
 * Members injector for MainActivity that keeps one Provider per dependency and resolves them only
 * when injectMembers runs. BaseActivity's fields are filled first through
 * BaseActivity_MembersInjector, then MainActivity's own fields. The Tracking provider is read
 * twice, once for the base class field and once for MainActivity's own tracking field. The static
 * inject methods each set one field and need no injector instance.
 */
package com.weldeto.member.home;

import com.weldeto.member.BaseActivity_MembersInjector;
import com.weldeto.member.common.Routing;
import com.weldeto.member.fcm.FcmDataSource;
import com.weldeto.member.member.MemberDataSource;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<MemberDataSource> memberDataSourceProvider;

  private final Provider<FcmDataSource> fcmDataSourceProvider;

  private final Provider<Routing> routingProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get().
   */
  public MainActivity_MembersInjector(
      Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<MemberDataSource> memberDataSourceProvider,
      Provider<FcmDataSource> fcmDataSourceProvider,
      Provider<Routing> routingProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.memberDataSourceProvider = memberDataSourceProvider;
    this.fcmDataSourceProvider = fcmDataSourceProvider;
    this.routingProvider = routingProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<MemberDataSource> memberDataSourceProvider,
      Provider<FcmDataSource> fcmDataSourceProvider,
      Provider<Routing> routingProvider) {
    return new MainActivity_MembersInjector(
        trackingProvider,
        preferencesProvider,
        environmentProvider,
        memberDataSourceProvider,
        fcmDataSourceProvider,
        routingProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    // MainActivity declares its own tracking field besides BaseActivity's, so a second get() fills
    // it. Whether both fields hold the same instance depends on how that provider is scoped.
    injectTracking(instance, trackingProvider.get());
    injectMemberDataSource(instance, memberDataSourceProvider.get());
    injectFcmDataSource(instance, fcmDataSourceProvider.get());
    injectRouting(instance, routingProvider.get());
  }

  /**
   * Writes the protected field directly, which compiles because this class is in the same package
   * as MainActivity.
   */
  public static void injectTracking(MainActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectMemberDataSource(
      MainActivity instance, MemberDataSource memberDataSource) {
    instance.memberDataSource = memberDataSource;
  }

  public static void injectFcmDataSource(MainActivity instance, FcmDataSource fcmDataSource) {
    instance.fcmDataSource = fcmDataSource;
  }

  public static void injectRouting(MainActivity instance, Routing routing) {
    instance.routing = routing;
  }
}
