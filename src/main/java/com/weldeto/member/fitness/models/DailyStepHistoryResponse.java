/*
 * Wraps a list of DailyStep values returned for a history request.
 */
package com.weldeto.member.fitness.models;

import java.util.List;

public class DailyStepHistoryResponse {
  private List<DailyStep> steps;

  /**
   * Leaves steps null until it is filled another way.
   */
  public DailyStepHistoryResponse() {
  }

  public DailyStepHistoryResponse(List<DailyStep> steps) {
    this.steps = steps;
  }

  public List<DailyStep> getSteps() {
    return steps;
  }
}
