/*
 * Stand-in for Google Fit's DataSet (play-services-fitness, not served here): the data points of
 * one data source.
 */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {

  private final DataSource dataSource;
  private final List<DataPoint> dataPoints;

  private DataSet(DataSource dataSource, List<DataPoint> dataPoints) {
    this.dataSource = dataSource;
    this.dataPoints = Collections.unmodifiableList(dataPoints);
  }

  public static Builder builder(DataSource dataSource) {
    return new Builder(dataSource);
  }

  public DataType getDataType() {
    return dataSource.getDataType();
  }

  public List<DataPoint> getDataPoints() {
    return dataPoints;
  }

  public static final class Builder {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private Builder(DataSource dataSource) {
      this.dataSource = dataSource;
    }

    /**
     * This stub checks nothing; the real builder rejects a point whose data source or fields do
     * not match the set.
     */
    public Builder add(DataPoint dataPoint) {
      dataPoints.add(dataPoint);
      return this;
    }

    public DataSet build() {
      return new DataSet(dataSource, new ArrayList<>(dataPoints));
    }
  }
}
