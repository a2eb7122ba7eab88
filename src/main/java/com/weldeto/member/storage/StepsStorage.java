package com.weldeto.member.storage;

import com.weldeto.member.fitness.models.RawStep;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.threeten.bp.ZonedDateTime;

/**
 * Structure to store steps data locally,
 * and maintain tracking information.
 * <p>
 * Note that the fields and accessors look like bad code.
 * This is really just to make serialization to JSON easier.
 */
public class StepsStorage {
  /**
   * A map of steps data tied to the member.
   */
  private Map<String, List<RawStep>> stepsByMemberId = new TreeMap<>();

  /**
   * A map of last sync time tied to the member.
   */
  private Map<String, ZonedDateTime> lastSyncSuccessTime = new TreeMap<>();

  /**
   * A map of last sync attempt tied to the member.
   */
  private Map<String, ZonedDateTime> lastSyncAttemptTime = new TreeMap<>();

  public Map<String, List<RawStep>> getStepsByMemberId() {
    return stepsByMemberId;
  }

  public Map<String, ZonedDateTime> getLastSyncSuccessTime() {
    return lastSyncSuccessTime;
  }

  public Map<String, ZonedDateTime> getLastSyncAttemptTime() {
    return lastSyncAttemptTime;
  }

  @Override
  public String toString() {
    return "StepsStorage{" +
            "stepsByMemberId=" + stepsByMemberId +
            ", lastSyncSuccessTime=" + lastSyncSuccessTime +
            ", lastSyncAttemptTime=" + lastSyncAttemptTime +
            '}';
  }
}
