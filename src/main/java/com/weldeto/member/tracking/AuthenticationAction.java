/*
 * Builds tracking events in the Authentication category; the private constructor means events come
 * only from the static methods, which name the action and attach at most one property.
 */
package com.weldeto.member.tracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AuthenticationAction extends TrackingAction {
  private AuthenticationAction(String action) {
    super("Authentication", action);
  }

  public static TrackingAction loggedIn(@LoginMethod String loginMethod) {
    return new AuthenticationAction("Logged In").put("loginMethod", loginMethod);
  }

  public static TrackingAction loggedOut(@LogoutReason String logoutReason) {
    return new AuthenticationAction("Logged Out").put("logoutReason", logoutReason);
  }

  public static TrackingAction verifiedEmail() {
    return new AuthenticationAction("Verified Email");
  }

  public static TrackingAction blocker(@BlockerType String blockerType) {
    return new AuthenticationAction("Blocker").put("blockerType", blockerType);
  }

  public static final String MAGIC_LOGIN = "Magic Login";
  public static final String PASSWORD = "Password";
  public static final String PASSCODE = "Passcode";

  /**
   * Retained only in source and without members, so marking a parameter with it adds no check; any
   * string passes through to put.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface LoginMethod {
  }

  public static final String USER_INITIATED = "User Initiated";
  public static final String EMAIL_VERIFICATION = "Email Verification";
  public static final String TIMED_OUT = "Timed Out";
  public static final String NO_SNS_INFO = "No SNS Info";

  @Retention(RetentionPolicy.SOURCE)
  public @interface LogoutReason {
  }

  /**
   * No string constants in this class sit with this marker, so blocker type values come entirely
   * from the caller.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface BlockerType {
  }
}
