/*
 * Dagger factory that builds StepsModule from two providers, one for the React application context
 * and one for Preferences. get asks both providers for a value on every call and passes them to
 * the constructor through newInstance, so each call returns a new module. create and newInstance
 * are static entry points that let generated components build the factory or the module directly.
 */
package com.weldeto.member.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.weldeto.member.storage.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepsModule_Factory implements Factory<StepsModule> {
  private final Provider<ReactApplicationContext> reactContextProvider;

  private final Provider<Preferences> preferencesProvider;

  public StepsModule_Factory(Provider<ReactApplicationContext> reactContextProvider,
      Provider<Preferences> preferencesProvider) {
    this.reactContextProvider = reactContextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StepsModule get() {
    // A new StepsModule per call also registers a new set of listeners on the context, because the
    // constructor adds them.
    return newInstance(reactContextProvider.get(), preferencesProvider.get());
  }

  public static StepsModule_Factory create(
      Provider<ReactApplicationContext> reactContextProvider,
      Provider<Preferences> preferencesProvider) {
    return new StepsModule_Factory(reactContextProvider, preferencesProvider);
  }

  public static StepsModule newInstance(ReactApplicationContext reactContext,
      Preferences preferences) {
    return new StepsModule(reactContext, preferences);
  }
}
