/*
 * Feature subclass that adds an int badge value to the shared enabled, reason and message fields.
 */
package com.weldeto.member.member.models;

public class MessagingFeature extends Feature {
    public final int badge;

    public MessagingFeature(boolean enabled, String reason, String messageTitle, String messageDetails, int badge) {
        super(enabled, reason, messageTitle, messageDetails);
        this.badge = badge;
    }
}
