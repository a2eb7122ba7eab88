/*
 * Pairs a response payload of type T with its Meta. Both are set only in the constructor and read
 * through getters, and toString embeds both, printing a null as the text null.
 */
package com.weldeto.member.models;

public class ResponseData<T> {
  private T response;
  private Meta meta;

  public ResponseData(T response, Meta meta) {
    this.response = response;
    this.meta = meta;
  }

  public T getResponse() {
    return response;
  }

  public Meta getMeta() {
    return meta;
  }

  @Override public String toString() {
    return "ResponseData{" +
        "response=" + response +
        ", meta=" + meta +
        '}';
  }
}
