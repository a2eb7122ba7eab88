package com.weldeto.member.fitness.models;

import com.weldeto.member.common.Result;

/** Contains base info common to all fitness info objects. */
public abstract class BaseFitnessInfo {
  /**
   * Subclasses supply both values through the constructor; the fields stay reassignable by
   * subclasses.
   */
  protected Result result;
  protected String userMessage;

  protected BaseFitnessInfo(Result result, String userMessage) {
    this.result = result;
    this.userMessage = userMessage;
  }

  public Result getResult() {
    return result;
  }

  public String getUserMessage() {
    return userMessage;
  }
}
