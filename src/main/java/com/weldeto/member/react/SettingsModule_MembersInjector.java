/*
 * Dagger members injector for SettingsModule. It holds a PinManager provider and, on
 * injectMembers, takes a value from that provider and writes it directly into the module's
 * pinManager field; the static create and injectPinManager methods let generated components build
 * or inject without holding an instance.
 */
package com.weldeto.member.react;

import com.weldeto.member.storage.PinManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsModule_MembersInjector implements MembersInjector<SettingsModule> {
  private final Provider<PinManager> pinManagerProvider;

  public SettingsModule_MembersInjector(Provider<PinManager> pinManagerProvider) {
    this.pinManagerProvider = pinManagerProvider;
  }

  public static MembersInjector<SettingsModule> create(Provider<PinManager> pinManagerProvider) {
    return new SettingsModule_MembersInjector(pinManagerProvider);
  }

  @Override
  public void injectMembers(SettingsModule instance) {
    injectPinManager(instance, pinManagerProvider.get());
  }

  public static void injectPinManager(SettingsModule instance, PinManager pinManager) {
    instance.pinManager = pinManager;
  }
}
