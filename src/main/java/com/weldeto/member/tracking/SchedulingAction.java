/*
 * Builds the Scheduling category's button-click event, carrying provider office and
 * reason-for-visit IDs under keys ending in capital ID.
 */
package com.weldeto.member.tracking;

public class SchedulingAction extends TrackingAction {
  private SchedulingAction(String action) {
    super("Scheduling", action);
  }

  public static TrackingAction clickedSchedulingButton(String providerOfficeId, String reasonForVisitId) {
    return new SchedulingAction("Clicked Scheduling Button")
            .put("providerOfficeID", providerOfficeId)
            .put("reasonForVisitID", reasonForVisitId);
  }
}
