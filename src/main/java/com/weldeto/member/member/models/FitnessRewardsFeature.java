/*
 * Feature variant that adds one value, a boxed Integer maximum that may be null, to the enabled
 * flag, reason and message texts passed to Feature.
 */
package com.weldeto.member.member.models;

public class FitnessRewardsFeature extends Feature {
  public final Integer maximumRewardDollars;

  public FitnessRewardsFeature(boolean enabled, String reason, String messageTitle,
      String messageDetails, Integer maximumRewardDollars) {
    super(enabled, reason, messageTitle, messageDetails);
    this.maximumRewardDollars = maximumRewardDollars;
  }
}
