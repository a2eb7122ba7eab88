/*
 * Holds a single success flag, and declares no accessor for it.
 */
package com.weldeto.member.fitness.models;

public class RegisterDeviceResponse {
  private boolean success;
}
