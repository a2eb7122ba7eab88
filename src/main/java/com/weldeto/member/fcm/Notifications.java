/*
 * Holds key names used to read fields from a push message's data payload.
 */
package com.weldeto.member.fcm;

public final class Notifications {
    // Body Keys
    public static String TITLE = "title";
    public static String BODY = "body";
    public static String NOTIFICATION_ID = "notification_id";
    public static String ACTION_URI = "action_uri";
}
