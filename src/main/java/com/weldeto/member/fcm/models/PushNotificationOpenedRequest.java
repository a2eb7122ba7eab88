/*
 * Request body naming the opened notification by its id string.
 */
package com.weldeto.member.fcm.models;

public class PushNotificationOpenedRequest {
    String notificationId;

    public PushNotificationOpenedRequest(String notificationId) {
        this.notificationId = notificationId;
    }
}
