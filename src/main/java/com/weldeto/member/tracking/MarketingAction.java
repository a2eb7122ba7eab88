/*
 * Builds the Marketing category's deep link event, attaching path, campaign ID and email ID as
 * three properties in one chain.
 */
package com.weldeto.member.tracking;

public class MarketingAction extends TrackingAction {
  private MarketingAction(String action) {
    super("Marketing", action);
  }

  public static TrackingAction openedDeeplink(String path, String campaignId, String emailId) {
    return new MarketingAction("Opened Deep Link")
            .put("path", path)
            .put("campaignID", campaignId)
            .put("emailID", emailId);
  }
}
