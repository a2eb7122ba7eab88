/*
 * Immutable request naming a span of days that ends at a given date.
 */
package com.weldeto.member.fitness.models;

import org.threeten.bp.LocalDate;

public class DailyStepHistoryRequest {
  private final LocalDate endDate;
  private final int daysOfData;

  public DailyStepHistoryRequest(LocalDate endDate, int daysOfData) {
    this.endDate = endDate;
    this.daysOfData = daysOfData;
  }

  public LocalDate getEndDate() {
    return endDate;
  }

  /**
   * Returns daysOfData, the number of days requested up to endDate.
   */
  public int getDays() {
    return daysOfData;
  }
}
