/*
 * Value holder for one day's step count and the goal for that day; didReachGoal derives goal
 * status from the two stored numbers.
 */
package com.weldeto.member.fitness.models;

import org.threeten.bp.LocalDate;

public class DailyStep {
  private LocalDate date;
  private int steps;
  private int goal;
  private boolean isGoalMet;

  public DailyStep(LocalDate date, int steps, int goal) {
    this.date = date;
    this.steps = steps;
    this.goal = goal;
  }

  public LocalDate getDate() {
    return date;
  }

  public int getSteps() {
    return steps;
  }

  public int getGoal() {
    return goal;
  }

  @Override public String toString() {
    return "DailyStep{" +
        "date=" + date +
        ", goal=" + goal +
        ", steps=" + steps +
        '}';
  }

  /**
   * Inclusive comparison: 8000 steps against an 8000 goal counts as met, and a goal of 0 is always
   * met.
   */
  public boolean didReachGoal() {
    return steps >= goal;
  }
}
