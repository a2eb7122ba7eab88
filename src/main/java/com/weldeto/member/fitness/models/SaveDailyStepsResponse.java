/*
 * Carries the DailyStep for today that is returned after a save.
 */
package com.weldeto.member.fitness.models;

public class SaveDailyStepsResponse {
  private DailyStep todaysSteps;

  public DailyStep getTodaysSteps() {
    return todaysSteps;
  }

  public SaveDailyStepsResponse(DailyStep todaysSteps) {
    this.todaysSteps = todaysSteps;
  }

  /**
   * Leaves todaysSteps null, so callers must check before reading it.
   */
  public SaveDailyStepsResponse() {
  }
}
