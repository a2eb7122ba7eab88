/*
 * Dagger members injector for WebViewActivity. It holds providers for tracking, preferences and
 * environment. On injectMembers it takes one value from each provider and passes it to the
 * matching method of BaseActivity's injector, so WebViewActivity receives only the fields it
 * inherits.
 */
package com.weldeto.member.common;

import com.weldeto.member.BaseActivity_MembersInjector;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  public WebViewActivity_MembersInjector(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
  }

  // Wraps the three providers. No provider is called until injectMembers runs.
  public static MembersInjector<WebViewActivity> create(Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider, Provider<Environment> environmentProvider) {
    return new WebViewActivity_MembersInjector(trackingProvider, preferencesProvider, environmentProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Each provider is queried on every injection, in this order: tracking, preferences, then
    // environment.
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
  }
}
