/*
 * Payload for saving per-day step totals, together with the user's local date. Both fields are
 * final and have no getters.
 */
package com.weldeto.member.fitness.models;

import java.util.List;

import org.threeten.bp.LocalDate;

public class SaveDailyStepsRequest {
  private final List<StepDailyDataPoint> rawDailyStepData;
  private final LocalDate usersLocalDate;

  public SaveDailyStepsRequest(List<StepDailyDataPoint> rawDailyStepData, LocalDate usersLocalDate) {
    this.rawDailyStepData = rawDailyStepData;
    this.usersLocalDate = usersLocalDate;
  }
}
