/*
 * Stand-in for Google Fit's DataReadRequest (play-services-fitness, not served here): which data
 * sources to aggregate over which time range, in buckets of a fixed duration.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {

  private final List<DataSource> aggregatedDataSources;
  private final long startMillis;
  private final long endMillis;
  private final long bucketMillis;

  private DataReadRequest(Builder builder) {
    aggregatedDataSources = Collections.unmodifiableList(new ArrayList<>(builder.aggregated));
    startMillis = builder.startMillis;
    endMillis = builder.endMillis;
    bucketMillis = builder.bucketMillis;
  }

  public List<DataSource> getAggregatedDataSources() {
    return aggregatedDataSources;
  }

  public long getStartTime(TimeUnit unit) {
    return unit.convert(startMillis, TimeUnit.MILLISECONDS);
  }

  public long getEndTime(TimeUnit unit) {
    return unit.convert(endMillis, TimeUnit.MILLISECONDS);
  }

  public long getBucketDuration(TimeUnit unit) {
    return unit.convert(bucketMillis, TimeUnit.MILLISECONDS);
  }

  public static final class Builder {
    private final List<DataSource> aggregated = new ArrayList<>();
    private long startMillis;
    private long endMillis;
    private long bucketMillis;

    /**
     * Google Fit rejects a null data source here; this stub adds any source it gets, null
     * included.
     */
    public Builder aggregate(DataSource dataSource) {
      aggregated.add(dataSource);
      return this;
    }

    public Builder setTimeRange(long start, long end, TimeUnit unit) {
      startMillis = unit.toMillis(start);
      endMillis = unit.toMillis(end);
      return this;
    }

    /** There is no server here: the local history is all there is. */
    public Builder enableServerQueries() {
      return this;
    }

    /**
     * Google Fit rejects a duration of zero or less right here; this stub only fails later, in
     * build.
     */
    public Builder bucketByTime(int duration, TimeUnit unit) {
      bucketMillis = unit.toMillis(duration);
      return this;
    }

    public DataReadRequest build() {
      if (endMillis <= startMillis) {
        throw new IllegalStateException("Invalid time range: " + startMillis + " to " + endMillis);
      }
      if (aggregated.isEmpty() || bucketMillis <= 0) {
        throw new IllegalStateException("An aggregate read needs data sources and a bucket duration");
      }
      return new DataReadRequest(this);
    }
  }
}
