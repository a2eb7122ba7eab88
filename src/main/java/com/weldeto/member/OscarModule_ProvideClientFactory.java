/*
 * Supplies a UrlConnectionClient to a Dagger graph from an OscarModule: get() and the static
 * provideClient both call the module's provideClient, and a null result fails with a
 * NullPointerException carrying the fixed message instead of being injected.
 */
package com.weldeto.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.client.UrlConnectionClient;

public final class OscarModule_ProvideClientFactory implements Factory<UrlConnectionClient> {
  private final OscarModule module;

  public OscarModule_ProvideClientFactory(OscarModule module) {
    this.module = module;
  }

  @Override
  public UrlConnectionClient get() {
    return provideClient(module);
  }

  public static OscarModule_ProvideClientFactory create(OscarModule module) {
    return new OscarModule_ProvideClientFactory(module);
  }

  public static UrlConnectionClient provideClient(OscarModule instance) {
    return Preconditions.checkNotNull(instance.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
