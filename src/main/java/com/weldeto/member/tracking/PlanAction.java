/*
 * Builds the one Plan category event, with no properties attached.
 */
package com.weldeto.member.tracking;

public class PlanAction extends TrackingAction {
  private PlanAction(String action) {
    super("Plan", action);
  }

  public static TrackingAction clickedButton() {
    return new PlanAction("Clicked Plan Button");
  }
}
