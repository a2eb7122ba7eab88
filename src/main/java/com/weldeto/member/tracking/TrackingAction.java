/*
 * Base type for analytics events: a fixed feature name and action name, plus a property map that
 * subclasses fill through put and Tracking.track reads.
 */
package com.weldeto.member.tracking;

import java.util.HashMap;
import java.util.Map;

public abstract class TrackingAction {
  private final Map<String, Object> properties = new HashMap<>();

  private final String feature;
  private final String action;

  protected TrackingAction(String feature, String action) {
    this.feature = feature;
    this.action = action;
  }

  /**
   * Skips null values, so an absent property never reaches the event as null. Returns this for
   * chaining.
   */
  protected TrackingAction put(String key, Object value) {
    if (value != null) {
      properties.put(key, value);
    }
    return this;
  }

  public String getFeature() {
    return feature;
  }

  public String getAction() {
    return action;
  }

  public Map<String, Object> getProperties() {
    return properties;
  }
}
