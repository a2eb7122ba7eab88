/*
 * Supplies MemberDataSource instances to Dagger: get() draws a BatmobileApi and a Tracking from
 * the stored providers each time it is called and builds a new MemberDataSource from them, passing
 * api first and tracking second as the constructor expects.
 */
package com.weldeto.member.member;

import com.weldeto.member.api.BatmobileApi;
import com.weldeto.member.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDataSource_Factory implements Factory<MemberDataSource> {
  private final Provider<BatmobileApi> apiProvider;

  private final Provider<Tracking> trackingProvider;

  public MemberDataSource_Factory(Provider<BatmobileApi> apiProvider,
      Provider<Tracking> trackingProvider) {
    this.apiProvider = apiProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public MemberDataSource get() {
    return new MemberDataSource(apiProvider.get(), trackingProvider.get());
  }

  public static MemberDataSource_Factory create(Provider<BatmobileApi> apiProvider,
      Provider<Tracking> trackingProvider) {
    return new MemberDataSource_Factory(apiProvider, trackingProvider);
  }

  /**
   * Builds directly from the given instances with no providers; each call yields a separate object
   * with its own cache state, since the constructor creates a new CacheState.
   */
  public static MemberDataSource newInstance(BatmobileApi api, Tracking tracking) {
    return new MemberDataSource(api, tracking);
  }
}
