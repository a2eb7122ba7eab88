/*
 * Builds tracking events in the Account Creation category; each factory passes a fixed action name
 * to the private constructor, and some attach one caller-supplied property whose string values sit
 * as constants beside member-less marker annotations.
 */
package com.weldeto.member.tracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RegistrationAction extends TrackingAction {
  private RegistrationAction(String action) {
    super("Account Creation", action);
  }

  /**
   * CreateAccountLink has no constants in this class, so the screen string is whatever the caller
   * passes.
   */
  public static TrackingAction clickedCreateAccount(@CreateAccountLink String screen) {
    return new RegistrationAction("Clicked Create Account").put("screen", screen);
  }

  public static TrackingAction purchasedPlan(@PurchasedPlan String response) {
    return new RegistrationAction("Purchased Plan").put("response", response);
  }

  /**
   * For example, submitEmailCredentials(FIRST_TIME) yields action Submitted Email Credentials with
   * emailStatus First Login.
   */
  public static TrackingAction submitEmailCredentials(@EmailStatus String emailStatus) {
    return new RegistrationAction("Submitted Email Credentials").put("emailStatus", emailStatus);
  }

  public static TrackingAction submittedPersonalInfo() {
    return new RegistrationAction("Submitted Personal Info");
  }

  public static TrackingAction submittedIdentifyingInfo() {
    return new RegistrationAction("Submitted Identifying Info");
  }

  public static TrackingAction blockedAccountCreation(@BlockerType String blockerType) {
    return new RegistrationAction("Blocked Account Creation").put("blockerType", blockerType);
  }

  public static TrackingAction completedAccountCreation() {
    return new RegistrationAction("Completed Account Creation");
  }

  public static TrackingAction confirmInformationFromBlocker() {
    return new RegistrationAction("Click Confirm Information Button");
  }

  public static final String NEW = "New";
  public static final String EXISTING = "Existing";

  /**
   * These markers are retained only in source and declare no members, so they add no compile-time
   * or run-time check on the strings passed.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PurchasedPlan {
  }

  public static final String FIRST_TIME = "First Login";
  public static final String YES = "Yes";
  public static final String NO = "No";
  public static final String SUBSEQUENT = "Subsequent Login";

  @Retention(RetentionPolicy.SOURCE)
  public @interface EmailStatus {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface BlockerType {
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface CreateAccountLink {
  }

  /**
   * Constant names differ from the text they send, for example UNDERAGE sends Under 18, so
   * anything matching events must use the string value.
   */
  public static final String MEMBER_NOT_RECONCILED = "Not Reconciled";
  public static final String RESPONSIBLE_PARTY_ONLY = "Responsible Party Only";
  public static final String UNDERAGE = "Under 18";
  public static final String MEMBER_PROFILE_EXISTS = "Enrollment Tied To Different Email";
}
