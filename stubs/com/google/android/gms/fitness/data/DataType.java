/*
 * Stand-in for Google Fit's DataType (play-services-fitness, not served here): a named kind of
 * fitness data with its fields and the OAuth scope that guards it.
 */
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {

  public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType(
      "com.google.step_count.delta", "https://www.googleapis.com/auth/fitness.activity",
      Field.FIELD_STEPS);

  private final String name;
  private final String scopeUri;
  private final List<Field> fields;

  private DataType(String name, String scopeUri, Field... fields) {
    this.name = name;
    this.scopeUri = scopeUri;
    this.fields = Collections.unmodifiableList(Arrays.asList(fields));
  }

  public String getName() {
    return name;
  }

  public List<Field> getFields() {
    return fields;
  }

  /** The scope to read (or, when write is true, to write) data of this type. */
  public String getScopeUri(boolean write) {
    return scopeUri + (write ? ".write" : ".read");
  }
}
