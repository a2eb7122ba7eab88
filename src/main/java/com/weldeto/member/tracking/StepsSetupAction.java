/*
 * Builds the single Steps Setup event, Linked Device, with no properties.
 */
package com.weldeto.member.tracking;

public class StepsSetupAction extends TrackingAction {
  private StepsSetupAction(String action) {
    super("Steps Setup", action);
  }

  public static TrackingAction linkedDevice() {
    return new StepsSetupAction("Linked Device");
  }
}
