/*
 * Supplies Preferences instances for dependency injection in the same way: get builds a new
 * Preferences on every call, which reruns the restore, migration and cleanup steps in its
 * constructor.
 */
package com.weldeto.member.storage;

import com.weldeto.member.OscarApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<OscarApplication> applicationProvider;

  public Preferences_Factory(Provider<OscarApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Preferences get() {
    // Each call reopens the preferences file and rebuilds all cached fields afresh.
    return new Preferences(applicationProvider.get());
  }

  public static Preferences_Factory create(Provider<OscarApplication> applicationProvider) {
    return new Preferences_Factory(applicationProvider);
  }

  /** Proxies {@link Preferences#Preferences(OscarApplication)}. */
  public static Preferences newInstance(OscarApplication application) {
    return new Preferences(application);
  }
}
