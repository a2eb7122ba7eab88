/*
 * Snapshot of a member's rewards: the yearly maximum, the available and redeemed amounts, and a
 * grace-period flag. The class checks no relation between these numbers.
 */
package com.weldeto.member.fitness.models;

public class RewardsBalanceResponse {
  private int yearlyMaxRewards;
  private int availableRewards;
  private int redeemedRewards;
  private boolean isInGracePeriod;

  public int getYearlyMaxRewards() {
    return yearlyMaxRewards;
  }

  public int getAvailableRewards() {
    return availableRewards;
  }

  public int getRedeemedRewards() {
    return redeemedRewards;
  }

  public boolean isInGracePeriod() {
    return isInGracePeriod;
  }

  /**
   * Leaves every amount at 0 and the grace-period flag false.
   */
  public RewardsBalanceResponse() {
  }

  /**
   * Sets all four values as given, without range checks.
   */
  public RewardsBalanceResponse(int yearlyMaxRewards, int availableRewards,
                                int redeemedRewards, boolean isInGracePeriod) {
    this.yearlyMaxRewards = yearlyMaxRewards;
    this.availableRewards = availableRewards;
    this.redeemedRewards = redeemedRewards;
    this.isInGracePeriod = isInGracePeriod;
  }
}
