/*
 * Startup screen that records app-level values in preferences, registers the notification channel,
 * and reports a push open when the launching intent came from a notification. It then starts
 * another activity chosen by Routing. The target is a notification's action URI if one is present,
 * otherwise the intent's data URI, otherwise a fixed home URI that is sent to the React route.
 */
package com.weldeto.member.home;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldeto.member.BaseActivity;
import com.weldeto.member.OscarComponent;
import com.weldeto.member.R;
import com.weldeto.member.common.Routing;
import com.weldeto.member.common.Strings;
import com.weldeto.member.fcm.FcmDataSource;
import com.weldeto.member.fcm.Notifications;
import com.weldeto.member.member.MemberDataSource;
import com.weldeto.member.tracking.PushNotificationAction;
import com.weldeto.member.tracking.Tracking;

import java.util.UUID;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class MainActivity extends BaseActivity {

  @Inject protected Tracking tracking;

  @Inject protected MemberDataSource memberDataSource;

  @Inject protected FcmDataSource fcmDataSource;

  @Inject protected Routing routing;

  private Subscription memberSubscription;
  private Subscription notificationSubscription;

  @Override protected void inject(OscarComponent component) {
    component.inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    preferences.setAppVersionCode(4269);
    createNotificationChannel();
    tracking.identifyFromPreferences();
    initInstallationId();
    preferences.setKeyGoogleFitDeviceId();

    // Push bookkeeping runs before routing and does not depend on whether routing finds a target.
    markPushNotificationAsRead();
    routeActivity();
  }

  /**
   * Notification channels exist only from Android O (API 26); on older versions this fetches the
   * manager but creates nothing. The channel id is fixed, so creating it again on each launch
   * keeps the same channel.
   */
  private void createNotificationChannel() {
    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.createNotificationChannel(new NotificationChannel(
          "com.weldeto.member",
          getString(R.string.notification_channel),
          NotificationManager.IMPORTANCE_HIGH
      ));
    }
  }

  /**
   * A random UUID is written only when no installation id is stored yet, so the id stays the same
   * on later launches.
   */
  private void initInstallationId() {
    if (Strings.isNullOrEmpty(preferences.getInstallationId())) {
      preferences.setInstallationId(UUID.randomUUID().toString());
    }
  }

  /**
   * Returns at once unless the launching intent carries a notification id extra. Otherwise it
   * tracks the open and sends a process-local broadcast, action notificationEvent, with the event
   * name and that id, to receivers registered with LocalBroadcastManager.
   */
  private void markPushNotificationAsRead() {
    if (getIntent() == null || getIntent().getStringExtra(Notifications.NOTIFICATION_ID) == null) {
      return;
    }

    tracking.track(PushNotificationAction.openedPush());

    String notificationId = getIntent().getStringExtra(Notifications.NOTIFICATION_ID);

    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
    Intent notificationIntent = new Intent("notificationEvent");
    notificationIntent.putExtra("eventName", "onNotificationOpened");
    notificationIntent.putExtra("notificationId", notificationId);
    localBroadcastManager.sendBroadcast(notificationIntent);
  }

  private void routeActivity() {
    Uri data = null;

    String uri = getIntent().getStringExtra(Notifications.ACTION_URI);
    if (!Strings.isNullOrEmpty(uri)) {
      data = Uri.parse(uri);
    } else {
      data = getIntent().getData();
    }

    Intent intent;
    if (data != null) {
      Timber.v("Parsing URI: " + data.toString());
      intent = routing.getIntent(data);
      // Routing returns null for a URI it cannot map; the method logs it and starts no activity.
      if (intent == null) {
        Timber.w("Unhandled URI: " + data);
        return;
      }
    } else {
      intent = routing.getReactIntent(new Uri.Builder()
          .scheme("oscar")
          .authority("home")
          .build());
    }

    startActivity(intent);
  }

  /**
   * Each subscription is unsubscribed only when it was set, so either may be null here.
   */
  @Override protected void onDestroy() {
    super.onDestroy();

    if (memberSubscription != null) {
      memberSubscription.unsubscribe();
    }

    if (notificationSubscription != null) {
      notificationSubscription.unsubscribe();
    }
  }
}
