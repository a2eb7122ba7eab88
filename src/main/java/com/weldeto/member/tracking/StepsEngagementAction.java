/*
 * Builds Steps Engagement category events; the static factories are the only way to create one,
 * and the sync, redeem and FAQ question events attach properties while the rest carry only an
 * action name.
 */
package com.weldeto.member.tracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StepsEngagementAction extends TrackingAction {
  private StepsEngagementAction(String action) {
    super("Steps Engagement", action);
  }

  /**
   * Tracks a steps sync.
   *
   * @param automatic Whether this was an automatic sync instead of a user initiated sync.
   * @param syncResult The result of the sync.
   * @return Event to track.
   */
  public static TrackingAction syncedSteps(boolean automatic, @SyncResult String syncResult) {
    // For example, syncedSteps(true, SUCCESS) yields syncMethod Automatic, a fixed stepSource
    // string and syncResult Success; passing false gives User Initiated instead.
    return new StepsEngagementAction("Synced Steps")
            .put("syncMethod", (automatic ? AUTOMATIC : USER_INITIATED))
            .put("stepSource", "Misfit Device")
            .put("syncResult", syncResult);
  }

  public static TrackingAction viewedRewards() {
    return new StepsEngagementAction("Viewed Rewards");
  }

  /**
   * The amount goes in as an int rather than a string, unlike the other properties here.
   */
  public static TrackingAction redeemedRewards(int amountRedeemed) {
    return new StepsEngagementAction("Redeemed Rewards")
            .put("amountRedeemed", amountRedeemed);
  }

  public static TrackingAction viewedFaqList() {
    return new StepsEngagementAction("Viewed Steps FAQ List");
  }

  public static TrackingAction clickedFaqQuestion(String questionName) {
    return new StepsEngagementAction("Clicked Steps FAQ Question")
            .put("questionName", questionName);
  }

  public static TrackingAction hitYearlyMaxModal() {
    return new StepsEngagementAction("Hit Yearly Max Modal");
  }

  /**
   * USER_INITIATED has the same text as AuthenticationAction.USER_INITIATED but is a separate
   * constant.
   */
  public static final String AUTOMATIC = "Automatic";
  public static final String USER_INITIATED = "User Initiated";

  @Retention(RetentionPolicy.SOURCE)
  public @interface SyncMethod {
  }

  public static final String ERROR = "Error";
  public static final String PARTIAL_SUCCESS = "Partial Success";
  public static final String SUCCESS = "Success";

  /**
   * Source-only and without members, so nothing limits syncResult to ERROR, PARTIAL_SUCCESS or
   * SUCCESS.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SyncResult {
  }
}
