/*
 * Hands Dagger the Gson built by an OscarModule: get() delegates to the static provideGson, which
 * calls the module's provideGson and throws a NullPointerException with the fixed message if that
 * returns null.
 */
package com.weldeto.member;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OscarModule_ProvideGsonFactory implements Factory<Gson> {
  private final OscarModule module;

  public OscarModule_ProvideGsonFactory(OscarModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static OscarModule_ProvideGsonFactory create(OscarModule module) {
    return new OscarModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(OscarModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
