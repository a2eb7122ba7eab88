/*
 * Dagger members injector that fills TrackingModule.tracking from a provider. injectTracking
 * assigns the field directly from this package, so the field must stay non-private, and a fresh
 * provider value is fetched on every injectMembers call.
 */
package com.weldeto.member.react;

import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingModule_MembersInjector implements MembersInjector<TrackingModule> {
  private final Provider<Tracking> trackingProvider;

  public TrackingModule_MembersInjector(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<TrackingModule> create(
      Provider<Tracking> trackingProvider) {
    return new TrackingModule_MembersInjector(trackingProvider);
  }

  @Override
  public void injectMembers(TrackingModule instance) {
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectTracking(TrackingModule instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
