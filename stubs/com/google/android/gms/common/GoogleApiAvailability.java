/*
 * Stand-in for Google Play services' GoogleApiAvailability (play-services-base, not served here):
 * Play services counts as available when its package is installed and enabled on the device, and
 * the error dialog is a plain AlertDialog that sends the user to the store listing.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class GoogleApiAvailability {

  public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

  private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

  public static GoogleApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isGooglePlayServicesAvailable(Context context) {
    ApplicationInfo info;
    try {
      info = context.getPackageManager().getApplicationInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0);
    } catch (PackageManager.NameNotFoundException e) {
      return ConnectionResult.SERVICE_MISSING;
    }
    return info.enabled ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_DISABLED;
  }

  /** Null for SUCCESS; otherwise a dialog whose button opens the store at Play services. */
  public Dialog getErrorDialog(final Activity activity, int errorCode, final int requestCode) {
    if (errorCode == ConnectionResult.SUCCESS) {
      return null;
    }
    String message = errorCode == ConnectionResult.SERVICE_DISABLED
        ? "This app won't work unless you enable Google Play services."
        : "This app won't run without Google Play services, which are missing from your device.";
    return new AlertDialog.Builder(activity)
        .setTitle("Google Play services")
        .setMessage(message)
        .setPositiveButton("Get Google Play services", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + GOOGLE_PLAY_SERVICES_PACKAGE)), requestCode);
          }
        })
        .create();
  }
}
