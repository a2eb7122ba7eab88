/*
 * Dagger factory for StepsManager: get() pulls the application and Gson from their providers and
 * passes them to the constructor.
 */
package com.weldeto.member.storage;

import com.google.gson.Gson;
import com.weldeto.member.OscarApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepsManager_Factory implements Factory<StepsManager> {
  private final Provider<OscarApplication> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public StepsManager_Factory(
      Provider<OscarApplication> applicationProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StepsManager get() {
    // Creates a new StepsManager every time; its constructor loads stored sync data and falls back
    // to an empty store when nothing loads.
    return new StepsManager(applicationProvider.get(), gsonProvider.get());
  }

  public static StepsManager_Factory create(
      Provider<OscarApplication> applicationProvider, Provider<Gson> gsonProvider) {
    return new StepsManager_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Builds directly from the given values, bypassing the providers.
   */
  public static StepsManager newInstance(OscarApplication application, Gson gson) {
    return new StepsManager(application, gson);
  }
}
