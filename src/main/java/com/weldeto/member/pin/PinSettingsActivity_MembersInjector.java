/*
 * Members injector for PinSettingsActivity. The constructor and create only keep the four
 * providers. injectMembers later pulls one value from each, filling tracking, preferences and
 * environment through BaseActivity_MembersInjector before setting pinManager.
 */
package com.weldeto.member.pin;

import com.weldeto.member.BaseActivity_MembersInjector;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.PinManager;
import com.weldeto.member.storage.Preferences;
import com.weldeto.member.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinSettingsActivity_MembersInjector implements MembersInjector<PinSettingsActivity> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<PinManager> pinManagerProvider;

  public PinSettingsActivity_MembersInjector(
      Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PinManager> pinManagerProvider) {
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.environmentProvider = environmentProvider;
    this.pinManagerProvider = pinManagerProvider;
  }

  public static MembersInjector<PinSettingsActivity> create(
      Provider<Tracking> trackingProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Environment> environmentProvider,
      Provider<PinManager> pinManagerProvider) {
    return new PinSettingsActivity_MembersInjector(
        trackingProvider,
        preferencesProvider,
        environmentProvider,
        pinManagerProvider);
  }

  /**
   * Base fields are assigned first; each provider is read once, at this call.
   */
  @Override
  public void injectMembers(PinSettingsActivity instance) {
    BaseActivity_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    injectPinManager(instance, pinManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; this works because the field is
   * package-private and this class shares its package.
   */
  public static void injectPinManager(PinSettingsActivity instance, PinManager pinManager) {
    instance.pinManager = pinManager;
  }
}
