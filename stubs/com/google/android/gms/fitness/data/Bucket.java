/*
 * Stand-in for Google Fit's Bucket (play-services-fitness, not served here): the aggregated data
 * sets of one time slice of a read.
 */
package com.google.android.gms.fitness.data;

import java.util.List;

public final class Bucket {

  private final List<DataSet> dataSets;

  public Bucket(List<DataSet> dataSets) {
    this.dataSets = dataSets;
  }

  /** The bucket's data set of the given type; null when the read did not aggregate that type. */
  public DataSet getDataSet(DataType dataType) {
    for (DataSet dataSet : dataSets) {
      if (dataSet.getDataType() == dataType) {
        return dataSet;
      }
    }
    return null;
  }
}
