/*
 * Device registration payload. Callers supply the three hardware values, and the constructor fixes
 * the display name and device type.
 */
package com.weldeto.member.fitness.models;

public class RegisterDeviceRequest {
  String serialNumber;
  String firmwareVersion;
  String modelNumber;
  String displayName;
  String deviceType;

  public RegisterDeviceRequest(String serialNumber, String firmwareVersion, String modelNumber) {
    this.serialNumber = serialNumber;
    this.firmwareVersion = firmwareVersion;
    this.modelNumber = modelNumber;
    // Set to fixed values whatever device details are passed in.
    this.displayName = "Google Fit";
    this.deviceType = "Android";
  }
}
