/*
 * Members injector for PinDialogFragment with a single Preferences provider, resolved in
 * injectMembers and assigned to the fragment's protected field. It sets no base class fields,
 * since the fragment extends the plain Fragment class.
 */
package com.weldeto.member.pin;

import com.weldeto.member.storage.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinDialogFragment_MembersInjector implements MembersInjector<PinDialogFragment> {
  private final Provider<Preferences> preferencesProvider;

  public PinDialogFragment_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PinDialogFragment> create(
      Provider<Preferences> preferencesProvider) {
    return new PinDialogFragment_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(PinDialogFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(PinDialogFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
