/*
 * Stand-in for Google Fit's DataPoint (play-services-fitness, not served here): field values over
 * a time interval.
 */
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

  private final long startMillis;
  private final long endMillis;
  private final Map<Field, Value> values;

  private DataPoint(long startMillis, long endMillis, Map<Field, Value> values) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.values = values;
  }

  /**
   * The data source is ignored here; a real point keeps its data source and reports it through
   * getDataSource.
   */
  public static Builder builder(DataSource dataSource) {
    return new Builder();
  }

  public long getStartTime(TimeUnit unit) {
    return unit.convert(startMillis, TimeUnit.MILLISECONDS);
  }

  public long getEndTime(TimeUnit unit) {
    return unit.convert(endMillis, TimeUnit.MILLISECONDS);
  }

  /** The field's value; null when the point has none for it. */
  public Value getValue(Field field) {
    return values.get(field);
  }

  public static final class Builder {
    private long startMillis;
    private long endMillis;
    private final Map<Field, Value> values = new HashMap<>();

    private Builder() {
    }

    public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
      startMillis = unit.toMillis(startTime);
      endMillis = unit.toMillis(endTime);
      return this;
    }

    public Builder setField(Field field, int value) {
      values.put(field, new Value(value));
      return this;
    }

    public DataPoint build() {
      return new DataPoint(startMillis, endMillis, new HashMap<>(values));
    }
  }
}
