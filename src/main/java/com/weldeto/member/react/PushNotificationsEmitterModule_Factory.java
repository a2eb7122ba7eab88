/*
 * Dagger factory for the push emitter module. get() pulls a fresh value from both providers on
 * every call and constructs a new module, and each new module registers its own broadcast receiver
 * in its constructor.
 */
package com.weldeto.member.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.weldeto.member.storage.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationsEmitterModule_Factory implements Factory<PushNotificationsEmitterModule> {
  private final Provider<ReactApplicationContext> reactContextProvider;

  private final Provider<Preferences> preferencesProvider;

  public PushNotificationsEmitterModule_Factory(Provider<ReactApplicationContext> reactContextProvider,
      Provider<Preferences> preferencesProvider) {
    this.reactContextProvider = reactContextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PushNotificationsEmitterModule get() {
    return newInstance(reactContextProvider.get(), preferencesProvider.get());
  }

  public static PushNotificationsEmitterModule_Factory create(
      Provider<ReactApplicationContext> reactContextProvider,
      Provider<Preferences> preferencesProvider) {
    return new PushNotificationsEmitterModule_Factory(reactContextProvider, preferencesProvider);
  }

  /**
   * Used by get(), and also callable directly with explicit arguments, bypassing the providers.
   */
  public static PushNotificationsEmitterModule newInstance(ReactApplicationContext reactContext,
      Preferences preferences) {
    return new PushNotificationsEmitterModule(reactContext, preferences);
  }
}
