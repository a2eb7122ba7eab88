/*
 * Tracking action whose only factory, openedPush, yields action "Open" under feature "Push
 * Notifications".
 */
package com.weldeto.member.tracking;

public class PushNotificationAction extends TrackingAction {

  private PushNotificationAction(String action) {
    super("Push Notifications", action);
  }

  public static TrackingAction openedPush() {
    return new PushNotificationAction("Open");
  }
}
