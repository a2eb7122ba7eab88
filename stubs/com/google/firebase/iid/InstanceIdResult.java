/*
 * Stand-in for Firebase Instance ID's InstanceIdResult (firebase-iid is not in the served
 * firebase-messaging tree): what FirebaseInstanceId.getInstanceId() hands back.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {

  String getToken();
}
