/*
 * Immutable doctor-on-call state for one member: visibility and enablement, a reason with message
 * texts, questionnaire completion and a preferred pharmacy. It does not extend Feature, and its
 * flags are boxed Booleans, so each can be null and must be checked before unboxing.
 */
package com.weldeto.member.member.models;

public class DoctorOnCall {

    public final Boolean visible;
    public final Boolean enabled;
    public final String reason;
    public final String messageTitle;
    public final String messageDetails;
    public final Boolean questionnaireCompleted;
    public final PreferredPharmacy preferredPharmacy;

    public DoctorOnCall(Boolean visible, Boolean enabled, String reason, String messageTitle, String messageDetails, Boolean questionnaireCompleted, PreferredPharmacy preferredPharmacy) {
        this.visible = visible;
        this.enabled = enabled;
        this.reason = reason;
        this.messageTitle = messageTitle;
        this.messageDetails = messageDetails;
        this.questionnaireCompleted = questionnaireCompleted;
        this.preferredPharmacy = preferredPharmacy;
    }
}
