/*
 * Builds a RequestInterceptor for Dagger from an OscarModule and a Preferences provider. get()
 * resolves Preferences, then passes it to the static provideRequestInterceptor, which calls the
 * module and rejects a null result with a NullPointerException.
 */
package com.weldeto.member;

import com.weldeto.member.storage.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;

public final class OscarModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final OscarModule module;

  private final Provider<Preferences> preferencesProvider;

  public OscarModule_ProvideRequestInterceptorFactory(OscarModule module, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RequestInterceptor get() {
    // Preferences is resolved on every get() rather than once in the constructor, so the provider
    // is not consulted until an interceptor is first asked for.
    return provideRequestInterceptor(module, preferencesProvider.get());
  }

  public static OscarModule_ProvideRequestInterceptorFactory create(OscarModule module, Provider<Preferences> preferencesProvider) {
    return new OscarModule_ProvideRequestInterceptorFactory(module, preferencesProvider);
  }

  public static RequestInterceptor provideRequestInterceptor(OscarModule instance, Preferences preferences) {
    return Preconditions.checkNotNull(instance.provideRequestInterceptor(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
