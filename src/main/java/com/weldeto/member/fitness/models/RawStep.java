/*
 * Immutable record of one step reading: a tracker serial number, a start and end time, a step
 * count and a point identifier. Equality and hashing use the epoch second of each timestamp rather
 * than the ZonedDateTime itself. So two readings of the same instant expressed in different zones
 * count as the same reading.
 */
package com.weldeto.member.fitness.models;

import org.threeten.bp.ZonedDateTime;

public class RawStep {
  private final String stepTrackerSerialNumber;
  private final ZonedDateTime startTimestamp;
  private final ZonedDateTime endTimestamp;
  private final int steps;
  private final String pointUuid;

  public RawStep(String stepTrackerSerialNumber, ZonedDateTime startTimestamp,
                 ZonedDateTime endTimestamp, int steps, String pointUuid) {
    this.stepTrackerSerialNumber = stepTrackerSerialNumber;
    this.startTimestamp = startTimestamp;
    this.endTimestamp = endTimestamp;
    this.steps = steps;
    this.pointUuid = pointUuid;
  }

  /**
   * pointUuid is left out of the text form, so two readings that differ only in pointUuid print
   * the same.
   */
  @Override
  public String toString() {
    return "RawStep{" +
        "stepTrackerSerialNumber='" + stepTrackerSerialNumber + '\'' +
        ", startTimestamp=" + startTimestamp +
        ", endTimestamp=" + endTimestamp +
        ", steps=" + steps +
        '}';
  }

  public String getStepTrackerSerialNumber() {
    return stepTrackerSerialNumber;
  }

  public ZonedDateTime getStartTimestamp() {
    return startTimestamp;
  }

  public ZonedDateTime getEndTimestamp() {
    return endTimestamp;
  }

  public int getSteps() {
    return steps;
  }

  public String getPointUuid() {
    return pointUuid;
  }

  /**
   * Every field takes part, and null is treated as equal only to null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RawStep rawStep = (RawStep) o;

    if (stepTrackerSerialNumber != null ?
        !stepTrackerSerialNumber.equals(rawStep.stepTrackerSerialNumber) : rawStep.stepTrackerSerialNumber != null) {
      return false;
    }
    // Timestamps are compared by their epoch seconds.
    if (startTimestamp != null) {
      // Sub-second parts are dropped, so 10:00:00.2Z and 10:00:00.9Z match, as do 10:00Z and
      // 12:00+02:00.
      if (rawStep.startTimestamp == null || startTimestamp.toEpochSecond() != rawStep.startTimestamp.toEpochSecond()) {
        return false;
      }
    } else if (rawStep.startTimestamp != null) {
      return false;
    }
    if (endTimestamp != null) {
      if (rawStep.endTimestamp == null || endTimestamp.toEpochSecond() != rawStep.endTimestamp.toEpochSecond()) {
        return false;
      }
    } else if (rawStep.endTimestamp != null) {
      return false;
    }
    if (steps != rawStep.steps) {
      return false;
    }
    return pointUuid != null ? pointUuid.equals(rawStep.pointUuid) : rawStep.pointUuid == null;
  }

  /**
   * Matches equals by hashing the same epoch seconds. The long is narrowed with an (int) cast that
   * keeps the low 32 bits, so distinct instants may collide.
   */
  @Override
  public int hashCode() {
    int result = stepTrackerSerialNumber != null ? stepTrackerSerialNumber.hashCode() : 0;
    result = 31 * result + (startTimestamp != null ? (int) startTimestamp.toEpochSecond() : 0);
    result = 31 * result + (endTimestamp != null ? (int) endTimestamp.toEpochSecond() : 0);
    result = 31 * result + steps;
    result = 31 * result + (pointUuid != null ? pointUuid.hashCode() : 0);
    return result;
  }
}
