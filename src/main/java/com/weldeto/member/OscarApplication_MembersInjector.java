/*
 * Injects OscarApplication's tracking and preferences fields, in that order, each from its own
 * provider. No base-class setters are involved.
 */
package com.weldeto.member;

import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OscarApplication_MembersInjector implements MembersInjector<OscarApplication> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  public OscarApplication_MembersInjector(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OscarApplication> create(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider) {
    // Static factory that takes the same two providers as the constructor.
    return new OscarApplication_MembersInjector(trackingProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(OscarApplication instance) {
    injectTracking(instance, trackingProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Public static setter that writes the protected field directly from the same package.
   */
  public static void injectTracking(OscarApplication instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectPreferences(OscarApplication instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
