/*
 * Dagger factory that builds a Routing from providers of the application and the environment. get
 * calls both providers each time it is called. newInstance lets callers pass values they have
 * already resolved.
 */
package com.weldeto.member.common;

import com.weldeto.member.OscarApplication;
import com.weldeto.member.storage.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Routing_Factory implements Factory<Routing> {
  private final Provider<OscarApplication> applicationProvider;

  private final Provider<Environment> environmentProvider;

  public Routing_Factory(Provider<OscarApplication> applicationProvider,
      Provider<Environment> environmentProvider) {
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Routing get() {
    return newInstance(applicationProvider.get(), environmentProvider.get());
  }

  public static Routing_Factory create(Provider<OscarApplication> applicationProvider,
      Provider<Environment> environmentProvider) {
    return new Routing_Factory(applicationProvider, environmentProvider);
  }

  // Builds a Routing directly from the given values, without going through any provider.
  public static Routing newInstance(OscarApplication context, Environment environment) {
    return new Routing(context, environment);
  }
}
