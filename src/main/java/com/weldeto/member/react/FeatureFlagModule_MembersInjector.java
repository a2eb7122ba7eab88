/*
 * Dagger MembersInjector for FeatureFlagModule with a single Provider. injectMembers fetches an
 * Environment from it on each call and assigns it straight to the protected environment field,
 * which is reachable because both classes share a package. create and the public constructor build
 * the same injector.
 */
package com.weldeto.member.react;

import com.weldeto.member.storage.Environment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureFlagModule_MembersInjector implements MembersInjector<FeatureFlagModule> {
  private final Provider<Environment> environmentProvider;

  public FeatureFlagModule_MembersInjector(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<FeatureFlagModule> create(
      Provider<Environment> environmentProvider) {
    return new FeatureFlagModule_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(FeatureFlagModule instance) {
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectEnvironment(FeatureFlagModule instance, Environment environment) {
    instance.environment = environment;
  }
}
