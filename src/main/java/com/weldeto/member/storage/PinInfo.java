package com.weldeto.member.storage;

/**
 * Structure to store PIN information specific to a member.
 * <p>
 * Note that the field and accessors look like bad code.
 * This is really just to make serialization to JSON easier.
 * <p>
 * Example minified JSON for PinInfo (formatted for readability):
 * {
 * "pinPassword": [106, 29, 105, 130, 63, 82, 70, 74, 70]
 * }
 * <p>
 * If the PIN password is set for a specific member,
 * then that means that it is possible to decrypt
 * the session password with the PIN.
 * <p>
 * The PIN password itself is encrypted with the PIN.
 */
public class PinInfo {
  /**
   * The member's password,
   * encrypted with the user's PIN.
   */
  private byte[] pinPassword;

  public byte[] getPinPassword() {
    return pinPassword;
  }

  public void setPinPassword(byte[] pinPassword) {
    this.pinPassword = pinPassword;
  }
}
