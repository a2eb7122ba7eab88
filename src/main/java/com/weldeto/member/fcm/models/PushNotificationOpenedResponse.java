/*
 * Empty response type for the notification-opened call, carrying no fields.
 */
package com.weldeto.member.fcm.models;

public class PushNotificationOpenedResponse {

    public PushNotificationOpenedResponse() {
    }
}
