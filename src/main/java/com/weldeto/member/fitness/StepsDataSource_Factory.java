/*
 * Builds StepsDataSource for dependency injection. get takes the BatmobileApi from its provider
 * each time it is called. newInstance skips the provider for callers that already hold an api.
 */
package com.weldeto.member.fitness;

import com.weldeto.member.api.BatmobileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepsDataSource_Factory implements Factory<StepsDataSource> {
  private final Provider<BatmobileApi> apiProvider;

  public StepsDataSource_Factory(Provider<BatmobileApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StepsDataSource get() {
    // Each call builds a new object, and the single shared instance comes from the component's
    // singleton scoping.
    return new StepsDataSource(apiProvider.get());
  }

  public static StepsDataSource_Factory create(Provider<BatmobileApi> apiProvider) {
    return new StepsDataSource_Factory(apiProvider);
  }

  public static StepsDataSource newInstance(BatmobileApi api) {
    return new StepsDataSource(api);
  }
}
