/*
 * Stand-in for Google Fit's DataSource (play-services-fitness, not served here): where a stream of
 * data of one type comes from. The local history keeps one merged stream per data type (as the
 * derived "estimated_steps" stream merges every step source), so only the type is kept.
 */
package com.google.android.gms.fitness.data;

public final class DataSource {

  public static final int TYPE_RAW = 0;
  public static final int TYPE_DERIVED = 1;

  private final DataType dataType;

  private DataSource(DataType dataType) {
    this.dataType = dataType;
  }

  public DataType getDataType() {
    return dataType;
  }

  public static final class Builder {
    private DataType dataType;

    public Builder setDataType(DataType dataType) {
      this.dataType = dataType;
      return this;
    }

    public Builder setType(int type) {
      return this;
    }

    public Builder setStreamName(String streamName) {
      return this;
    }

    public Builder setAppPackageName(String appPackageName) {
      return this;
    }

    public DataSource build() {
      if (dataType == null) {
        throw new IllegalStateException("Must set data type");
      }
      return new DataSource(dataType);
    }
  }
}
