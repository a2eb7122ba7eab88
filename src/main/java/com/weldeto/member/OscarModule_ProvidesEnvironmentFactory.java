/*
 * Provides an Environment to Dagger. get() takes an EnvironmentManager from its provider and hands
 * it, with the OscarModule, to the static providesEnvironment. That method asks the module for the
 * Environment and turns a null result into a NullPointerException.
 */
package com.weldeto.member;

import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.EnvironmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OscarModule_ProvidesEnvironmentFactory implements Factory<Environment> {
  private final OscarModule module;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public OscarModule_ProvidesEnvironmentFactory(OscarModule module,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.module = module;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public Environment get() {
    // Both the manager lookup and the module call repeat on every get(); whether the same
    // Environment comes back depends on the provider and the module, not on this class.
    return providesEnvironment(module, environmentManagerProvider.get());
  }

  public static OscarModule_ProvidesEnvironmentFactory create(OscarModule module,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new OscarModule_ProvidesEnvironmentFactory(module, environmentManagerProvider);
  }

  public static Environment providesEnvironment(OscarModule instance,
      EnvironmentManager environmentManager) {
    return Preconditions.checkNotNull(instance.providesEnvironment(environmentManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
