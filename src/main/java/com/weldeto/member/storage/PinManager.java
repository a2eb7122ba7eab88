package com.weldeto.member.storage;

import com.google.gson.Gson;
import com.weldeto.member.OscarApplication;
import com.weldeto.member.common.Cryptography;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Manages the PIN state, session, and location.
 */
@Singleton
public class PinManager extends BaseFileManager<PinStorage> {
  /**
   * The location where PIN data is stored.
   */
  private static final String PIN_FILENAME = "pin.json";

  @Inject
  public PinManager(OscarApplication application, Gson gson) {
    super(application, gson, PinStorage.class);
    storage = load();
    if (storage == null) {
      storage = new PinStorage();
    }
  }

  /**
   * Saves the session, encrypting the password with a new random key.
   *
   * @param email    The member's email address.
   * @param password The secret password for this session.
   */
  public void setSession(String email, String password) {
    Timber.v("Saving session");
    storage.setCurrentEmail(email);
    storage.setSessionKey(Cryptography.createRandomKey());
    storage.setSessionPassword(Cryptography.encrypt(password, storage.getSessionKey()));
    save();
  }

  /**
   * Removes the session.
   */
  public void clearSession() {
    Timber.v("Clearing session");
    storage.setSessionKey(null);
    storage.setSessionPassword(null);
    save();
  }

  /**
   * Gets the user's email.
   *
   * @return The current sign in email.
   */
  public String getCurrentEmail() {
    return storage.getCurrentEmail();
  }

  /**
   * Check if PIN data is present for the user.
   *
   * @return Whether PIN data is available.
   */
  public boolean isPinSet() {
    return storage.getCurrentEmail() != null && storage.getPinInfoByMember().get(storage.getCurrentEmail()) != null;
  }

  /**
   * Sets a new PIN, assuming that the user is logged in.
   *
   * @param pin The new PIN.
   */
  public void setPin(String pin) {
    Timber.v("Setting PIN");
    if (storage.getCurrentEmail() == null || storage.getSessionKey() == null || storage.getSessionPassword() == null) {
      Timber.w("Unable to set PIN");
    } else {
      byte[] pinKey = Cryptography.hash(pin);
      String password = Cryptography.decrypt(storage.getSessionPassword(), storage.getSessionKey());
      PinInfo info = new PinInfo();
      info.setPinPassword(Cryptography.encrypt(password, pinKey));
      storage.getPinInfoByMember().put(storage.getCurrentEmail(), info);
      save();
    }
  }

  /**
   * Clears the file entry for the current member's PIN.
   */
  public void clearPin() {
    Timber.v("Clearing PIN");
    if (storage.getCurrentEmail() == null) {
      Timber.w("Unable to clear PIN");
    } else {
      storage.getPinInfoByMember().remove(storage.getCurrentEmail());
      save();
    }
  }

  /**
   * Attempt to use the PIN.
   *
   * @param email The user's email address.
   * @param pin   The user's attempted PIN.
   * @return Plain text credentials, or null if no PIN is stored for the email.
   */
  public String tryPin(String email, String pin) {
    Timber.v("Trying to decode with PIN");
    if (storage.getPinInfoByMember().get(email) == null) {
      return null;
    } else {
      byte[] pinKey = Cryptography.hash(pin);
      return Cryptography.decrypt(storage.getPinInfoByMember().get(email).getPinPassword(), pinKey);
    }
  }

  @Override
  protected String getFilename() {
    return PIN_FILENAME;
  }
}
