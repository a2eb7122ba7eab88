/*
 * One day's step total from a tracker. Gson writes the fields under the short keys sn, d and st.
 * toNativeModuleMap gives a separate map for native module use.
 */
package com.weldeto.member.fitness.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class StepDailyDataPoint {
  @SerializedName("sn") private final String serialNumber;
  /** Date of the sum of steps in {@link StepDailyDataPoint#steps}. */
  @SerializedName("d") private final LocalDate date;
  @SerializedName("st") private final int steps;

  public StepDailyDataPoint(String serialNumber, LocalDate date, int steps) {
    this.serialNumber = serialNumber;
    this.date = date;
    this.steps = steps;
  }

  /**
   * Puts only the date, as a yyyy-MM-dd string through ISO_DATE, and the step count, leaving out
   * the serial number. A null date makes format throw.
   */
  public HashMap<String, Object> toNativeModuleMap() {
    HashMap<String, Object> digestDataPointMap = new HashMap<>();
    digestDataPointMap.put("date", DateTimeFormatter.ISO_DATE.format(date));
    digestDataPointMap.put("steps", steps);
    return digestDataPointMap;
  }
}
