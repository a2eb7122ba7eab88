/*
 * Supplies EnvironmentManager instances for dependency injection: get builds a new one on every
 * call from whatever application the provider returns at that moment, create wraps a provider, and
 * newInstance calls the constructor directly.
 */
package com.weldeto.member.storage;

import com.weldeto.member.OscarApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentManager_Factory implements Factory<EnvironmentManager> {
  private final Provider<OscarApplication> applicationProvider;

  public EnvironmentManager_Factory(Provider<OscarApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnvironmentManager get() {
    // Nothing is cached here, so each get call makes a separate instance.
    return new EnvironmentManager(applicationProvider.get());
  }

  public static EnvironmentManager_Factory create(Provider<OscarApplication> applicationProvider) {
    return new EnvironmentManager_Factory(applicationProvider);
  }

  /** Proxies {@link EnvironmentManager#EnvironmentManager(OscarApplication)}. */
  public static EnvironmentManager newInstance(OscarApplication application) {
    return new EnvironmentManager(application);
  }
}
