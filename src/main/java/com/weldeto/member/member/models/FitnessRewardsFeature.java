package com.weldeto.member.member.models;

public class FitnessRewardsFeature extends Feature {
  /**
   * Boxed, so it may be null; unboxing a null throws.
   */
  public final Integer maximumRewardDollars;

  public FitnessRewardsFeature(boolean enabled, String countryCode, String value,
      String logoUrl, Integer maximumRewardDollars) {
    super(enabled, countryCode, value, logoUrl);
    this.maximumRewardDollars = maximumRewardDollars;
  }
}
