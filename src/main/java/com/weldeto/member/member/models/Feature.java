/*
 * Base value type for an account feature: an enabled flag plus a reason, a title and details text.
 * All of them are final and set once by the constructor.
 */
package com.weldeto.member.member.models;

public class Feature {
    public final boolean enabled;
    public final String reason;
    public final String messageTitle;
    public final String messageDetails;

    public Feature(boolean enabled, String reason, String messageTitle, String messageDetails) {
        this.enabled = enabled;
        this.reason = reason;
        this.messageTitle = messageTitle;
        this.messageDetails = messageDetails;
    }
}
