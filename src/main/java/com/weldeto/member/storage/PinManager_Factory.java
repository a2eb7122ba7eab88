/*
 * Dagger factory that builds a PinManager from the application and Gson, fetching both from their
 * providers on each get call.
 */
package com.weldeto.member.storage;

import com.google.gson.Gson;
import com.weldeto.member.OscarApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinManager_Factory implements Factory<PinManager> {
  private final Provider<OscarApplication> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public PinManager_Factory(
      Provider<OscarApplication> applicationProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PinManager get() {
    // Each call builds a new PinManager, whose constructor reads saved PIN data through load(), so
    // any single-instance reuse must come from whatever holds this factory.
    return new PinManager(applicationProvider.get(), gsonProvider.get());
  }

  public static PinManager_Factory create(
      Provider<OscarApplication> applicationProvider, Provider<Gson> gsonProvider) {
    return new PinManager_Factory(applicationProvider, gsonProvider);
  }

  public static PinManager newInstance(OscarApplication application, Gson gson) {
    return new PinManager(application, gson);
  }
}
