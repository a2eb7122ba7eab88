package com.weldeto.member.storage;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Structure to store PIN information locally,
 * and maintain the session information.
 * <p>
 * Note that the fields and accessors look like bad code.
 * This is really just to make serialization to JSON easier.
 * <p>
 * Example minified JSON for PinStorage (formatted for readability):
 * {
 * "currentEmail": "<email>",
 * "sessionKey": [33, 162, 156, 146],
 * "sessionPassword": [106, 89, 241, 214],
 * "pinInfoByMember": {
 * "<email>": {
 * "pinPassword": [106, 29, 105, 130, 63, 82, 70, 74, 70]
 * }
 * }
 * }
 * <p>
 * If the session key or password do not exist, then no session has been saved.
 * Similarly, if the email or PIN password do not exist, nothing can be retrieved.
 */
public class PinStorage {
  /**
   * The current member logged in during this session.
   */
  private String currentEmail;

  /**
   * The key used to encrypt the session password.
   */
  private byte[] sessionKey;

  /**
   * The session password, encrypted with the session key.
   */
  private byte[] sessionPassword;

  /**
   * A map of PIN member data.
   */
  private Map<String, PinInfo> pinInfoByMember = new TreeMap<>();

  public String getCurrentEmail() {
    return currentEmail;
  }

  public void setCurrentEmail(String currentEmail) {
    this.currentEmail = currentEmail;
  }

  public byte[] getSessionKey() {
    return sessionKey;
  }

  public void setSessionKey(byte[] sessionKey) {
    this.sessionKey = sessionKey;
  }

  public byte[] getSessionPassword() {
    return sessionPassword;
  }

  public void setSessionPassword(byte[] sessionPassword) {
    this.sessionPassword = sessionPassword;
  }

  public Map<String, PinInfo> getPinInfoByMember() {
    return pinInfoByMember;
  }

  @Override
  public String toString() {
    return "PinStorage{" +
            "currentEmail='" + currentEmail + '\'' +
            ", sessionKey=" + Arrays.toString(sessionKey) +
            ", sessionPassword=" + Arrays.toString(sessionPassword) +
            ", pinInfoByMember=" + pinInfoByMember +
            '}';
  }
}
