/*
 * Result of a reward redemption. No constructor or setters are declared, so the fields keep Java
 * defaults (0, null, false) unless they are assigned from outside.
 */
package com.weldeto.member.fitness.models;

public class RedeemRewardsResponse {

  private int rewardId;
  private int rewardAmount;
  private String rewardStatus;
  private String userMessage;
  private boolean didRedeemRewards;

  public int getRewardId() {
    return rewardId;
  }

  public int getRewardAmount() {
    return rewardAmount;
  }

  public String getRewardStatus() {
    return rewardStatus;
  }

  public String getUserMessage() {
    return userMessage;
  }

  public boolean didRedeemRewards() {
    return didRedeemRewards;
  }
}
