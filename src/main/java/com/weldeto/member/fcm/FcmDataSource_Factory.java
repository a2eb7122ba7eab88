/*
 * Supplies FcmDataSource instances to Dagger: get() pulls a BatmobileApi from the stored provider
 * on every call and constructs a new FcmDataSource, while newInstance builds one from an api
 * passed in directly, with no provider involved.
 */
package com.weldeto.member.fcm;

import com.weldeto.member.api.BatmobileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmDataSource_Factory implements Factory<FcmDataSource> {
  private final Provider<BatmobileApi> apiProvider;

  public FcmDataSource_Factory(Provider<BatmobileApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FcmDataSource get() {
    return new FcmDataSource(apiProvider.get());
  }

  public static FcmDataSource_Factory create(Provider<BatmobileApi> apiProvider) {
    return new FcmDataSource_Factory(apiProvider);
  }

  public static FcmDataSource newInstance(BatmobileApi api) {
    return new FcmDataSource(api);
  }
}
