/*
 * Stand-in for Google Fit's Fitness entry point (play-services-fitness, not served here): hands
 * out the client of the local fitness history.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {

  private Fitness() {
  }

  public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
    return new HistoryClient(context, account);
  }
}
