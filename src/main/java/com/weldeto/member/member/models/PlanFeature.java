/*
 * Feature subclass adding the plan's start date as a threetenbp LocalDate and two boxed Boolean
 * flags. Because those flags are boxed, each of them can be null.
 */
package com.weldeto.member.member.models;

import org.threeten.bp.LocalDate;

public class PlanFeature extends Feature {
    public final LocalDate startDate;
    public final Boolean isRenewal;
    public final Boolean isOscarEmployee;

    public PlanFeature(boolean enabled, String reason, String messageTitle, String messageDetails, LocalDate startDate, Boolean isRenewal, Boolean isOscarEmployee) {
        super(enabled, reason, messageTitle, messageDetails);
        this.startDate = startDate;
        this.isRenewal = isRenewal;
        this.isOscarEmployee = isOscarEmployee;
    }
}
