/*
 * Gives Dagger the RestAdapter.Log from an OscarModule: get() goes through the static provideLog,
 * which calls the module's provideLog and turns a null result into a NullPointerException with the
 * fixed message.
 */
package com.weldeto.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RestAdapter;

public final class OscarModule_ProvideLogFactory implements Factory<RestAdapter.Log> {
  private final OscarModule module;

  public OscarModule_ProvideLogFactory(OscarModule module) {
    this.module = module;
  }

  @Override
  public RestAdapter.Log get() {
    return provideLog(module);
  }

  public static OscarModule_ProvideLogFactory create(OscarModule module) {
    return new OscarModule_ProvideLogFactory(module);
  }

  public static RestAdapter.Log provideLog(OscarModule instance) {
    return Preconditions.checkNotNull(instance.provideLog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
