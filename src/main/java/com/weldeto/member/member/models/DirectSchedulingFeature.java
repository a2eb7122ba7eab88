/*
 * Feature subclass that adds one boolean, calendarSchedulingEnabled, and hands the shared fields
 * unchanged to the Feature constructor.
 */
package com.weldeto.member.member.models;

public class DirectSchedulingFeature extends Feature {
    public final boolean calendarSchedulingEnabled;

    public DirectSchedulingFeature(boolean enabled, String reason, String messageTitle, String messageDetails, boolean calendarSchedulingEnabled) {
        super(enabled, reason, messageTitle, messageDetails);
        this.calendarSchedulingEnabled = calendarSchedulingEnabled;
    }
}
