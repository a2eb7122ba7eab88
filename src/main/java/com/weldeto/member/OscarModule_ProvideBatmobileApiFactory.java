/*
 * Factory for BatmobileApi. get() resolves all five dependency providers and passes them, in the
 * module method's argument order, to OscarModule.provideBatmobileApi.
 */
package com.weldeto.member;

import com.google.gson.Gson;
import com.weldeto.member.api.BatmobileApi;
import com.weldeto.member.storage.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.UrlConnectionClient;

public final class OscarModule_ProvideBatmobileApiFactory implements Factory<BatmobileApi> {
  private final OscarModule module;

  /**
   * Gives the Environment whose batmobile endpoint decides between the mock and the network API.
   */
  private final Provider<Environment> envProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RestAdapter.Log> logProvider;

  private final Provider<UrlConnectionClient> clientProvider;

  public OscarModule_ProvideBatmobileApiFactory(OscarModule module,
      Provider<Environment> envProvider,
      Provider<RequestInterceptor> requestInterceptorProvider, Provider<Gson> gsonProvider,
      Provider<RestAdapter.Log> logProvider, Provider<UrlConnectionClient> clientProvider) {
    this.module = module;
    this.envProvider = envProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.logProvider = logProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Keeps no instance of its own. Every call resolves the providers again and asks the module for
   * a new api.
   */
  @Override
  public BatmobileApi get() {
    return provideBatmobileApi(module, envProvider.get(), requestInterceptorProvider.get(), gsonProvider.get(), logProvider.get(), clientProvider.get());
  }

  public static OscarModule_ProvideBatmobileApiFactory create(OscarModule module,
      Provider<Environment> envProvider,
      Provider<RequestInterceptor> requestInterceptorProvider, Provider<Gson> gsonProvider,
      Provider<RestAdapter.Log> logProvider, Provider<UrlConnectionClient> clientProvider) {
    return new OscarModule_ProvideBatmobileApiFactory(module, envProvider, requestInterceptorProvider, gsonProvider, logProvider, clientProvider);
  }

  /**
   * Static so callers that already have the dependencies can skip the providers. A null result
   * throws NullPointerException with the message below.
   */
  public static BatmobileApi provideBatmobileApi(OscarModule instance, Environment env,
      RequestInterceptor requestInterceptor, Gson gson, RestAdapter.Log log,
      UrlConnectionClient client) {
    return Preconditions.checkNotNull(instance.provideBatmobileApi(env, requestInterceptor, gson, log, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
