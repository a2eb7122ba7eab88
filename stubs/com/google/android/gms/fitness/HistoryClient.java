/*
 * Stand-in for Google Fit's HistoryClient (play-services-fitness, not served here): a local
 * fitness history kept in SharedPreferences ("com.google.android.gms.fitness.history").
 * insertData records data points as the Fit app would; readData aggregates them over the requested
 * range into buckets of the requested duration (a point that spans a bucket edge is shared out in
 * proportion to time). Reads fail, as the real ones do, when Play services is missing or the
 * account was not granted the data type's scope.
 */
package com.google.android.gms.fitness;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {

  private static final String PREFERENCES = "com.google.android.gms.fitness.history";
  private static final String KEY_POINTS = "points";

  private final Context context;
  private final GoogleSignInAccount account;

  HistoryClient(Context context, GoogleSignInAccount account) {
    this.context = context;
    this.account = account;
  }

  /** Each stored line: data type name, field name, start ms, end ms, value (tab-separated). */
  public Task<Void> insertData(DataSet dataSet) {
    // The real client fails without Play services or the data type's write scope; this stub makes
    // neither check and keeps each value only as an int, through asInt.
    SharedPreferences preferences = preferences();
    StringBuilder lines = new StringBuilder(preferences.getString(KEY_POINTS, ""));
    for (DataPoint point : dataSet.getDataPoints()) {
      for (Field field : dataSet.getDataType().getFields()) {
        Value value = point.getValue(field);
        if (value != null) {
          lines.append(dataSet.getDataType().getName()).append('\t').append(field.getName())
              .append('\t').append(point.getStartTime(TimeUnit.MILLISECONDS))
              .append('\t').append(point.getEndTime(TimeUnit.MILLISECONDS))
              .append('\t').append(value.asInt()).append('\n');
        }
      }
    }
    preferences.edit().putString(KEY_POINTS, lines.toString()).apply();
    return Tasks.forResult(null);
  }

  public Task<DataReadResponse> readData(DataReadRequest request) {
    int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    if (availability != ConnectionResult.SUCCESS) {
      return Tasks.forException(new ApiException(
          new Status(new ConnectionResult(availability), "Google Play services is not available")));
    }
    for (DataSource source : request.getAggregatedDataSources()) {
      DataType type = source.getDataType();
      if (!account.getGrantedScopes().contains(new Scope(type.getScopeUri(false)))
          && !account.getGrantedScopes().contains(new Scope(type.getScopeUri(true)))) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
            "No permission to read " + type.getName())));
      }
    }

    // The only data read here is the points stored by insertData in this app's preferences; the
    // real client also reads Fit data from other sources and devices.
    String[] lines = preferences().getString(KEY_POINTS, "").split("\n");
    long end = request.getEndTime(TimeUnit.MILLISECONDS);
    long duration = request.getBucketDuration(TimeUnit.MILLISECONDS);
    List<Bucket> buckets = new ArrayList<>();
    for (long bucketStart = request.getStartTime(TimeUnit.MILLISECONDS); bucketStart < end;
        bucketStart += duration) {
      long bucketEnd = Math.min(bucketStart + duration, end);
      List<DataSet> dataSets = new ArrayList<>();
      for (DataSource source : request.getAggregatedDataSources()) {
        dataSets.add(aggregate(source, lines, bucketStart, bucketEnd));
      }
      buckets.add(new Bucket(dataSets));
    }
    return Tasks.forResult(new DataReadResponse(buckets));
  }

  /** One data point over the bucket with each field's total, or none when nothing fell in it. */
  private static DataSet aggregate(DataSource source, String[] lines, long bucketStart,
      long bucketEnd) {
    // Each field is summed, shared out by time, and rounded to an int, and the point keeps the
    // source's own data type; the real aggregation depends on the data type and may average or
    // take extremes.
    DataType type = source.getDataType();
    DataPoint.Builder point = DataPoint.builder(source)
        .setTimeInterval(bucketStart, bucketEnd, TimeUnit.MILLISECONDS);
    boolean any = false;
    for (Field field : type.getFields()) {
      double total = 0;
      for (String line : lines) {
        String[] parts = line.split("\t");
        if (parts.length != 5 || !parts[0].equals(type.getName())
            || !parts[1].equals(field.getName())) {
          continue;
        }
        long start = Long.parseLong(parts[2]);
        long stop = Long.parseLong(parts[3]);
        int value = Integer.parseInt(parts[4]);
        if (stop <= start) {
          if (start >= bucketStart && start < bucketEnd) {
            total += value;
            any = true;
          }
        } else if (start < bucketEnd && stop > bucketStart) {
          long overlap = Math.min(stop, bucketEnd) - Math.max(start, bucketStart);
          total += (double) value * overlap / (stop - start);
          any = true;
        }
      }
      point.setField(field, (int) Math.round(total));
    }
    DataSet.Builder dataSet = DataSet.builder(source);
    if (any) {
      dataSet.add(point.build());
    }
    return dataSet.build();
  }

  private SharedPreferences preferences() {
    return context.getApplicationContext()
        .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }
}
