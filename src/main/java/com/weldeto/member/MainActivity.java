/*
 * Launch activity that prepares per-install state and then hands off to the right screen. onCreate
 * records the app version, creates the notification channel, identifies the user for tracking, and
 * makes sure an installation id exists. It then reports a tapped push notification and starts the
 * activity chosen from the incoming URI.
 */
package com.weldeto.member;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldeto.member.common.Routing;
import com.weldeto.member.common.Strings;
import com.weldeto.member.fcm.Notifications;
import com.weldeto.member.tracking.PushNotificationAction;
import com.weldeto.member.tracking.Tracking;

import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends BaseActivity {

    private static final String NOTIFICATION_CHANNEL_ID = "com.weldeto.member";

    @Inject
    protected Tracking tracking;
    @Inject
    protected Routing routing;

    @Override
    protected void inject(final OscarComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Passes null instead of the saved state, so any restored instance state is ignored and
        // every launch takes the same path.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        // Must match the version code sent in OscarModule's version header.
        preferences.setAppVersionCode(BuildConfig.VERSION_CODE);
        createNotificationChannel();
        tracking.identifyFromPreferences();
        // Must run before any request: OscarModule's interceptor sends this id in its
        // installation-id header.
        initInstallationId();
        preferences.setKeyGoogleFitDeviceId();

        markPushNotificationAsRead();
        routeActivity();
    }

    /**
     * Calling createNotificationChannel again with the same id does not add a second channel, so
     * running this on every launch is allowed.
     */
    private void createNotificationChannel() {
        final NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                getString(R.string.notification_channel), NotificationManager.IMPORTANCE_HIGH);
        manager.createNotificationChannel(notificationChannel);
    }

    /**
     * Null and empty both count as missing. A random UUID is then stored once and kept on later
     * launches while preferences keep it.
     */
    private void initInstallationId() {
        if (Strings.isNullOrEmpty(preferences.getInstallationId())) {
            preferences.setInstallationId(UUID.randomUUID().toString());
        }
    }

    /**
     * Runs only when the intent carries a notification id. It tracks the open and then sends an
     * in-process local broadcast with eventName onNotificationOpened and that id.
     */
    private void markPushNotificationAsRead() {
        if (getIntent() != null && getIntent().getStringExtra(Notifications.NOTIFICATION_ID) != null) {
            tracking.track(PushNotificationAction.openedPush());
            final String notificationId = getIntent().getStringExtra(Notifications.NOTIFICATION_ID);
            final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
            final Intent intent = new Intent("notificationEvent");
            intent.putExtra("eventName", "onNotificationOpened");
            intent.putExtra("notificationId", notificationId);
            manager.sendBroadcast(intent);
        }
    }

    /**
     * The ACTION_URI extra wins over the intent's data. For example, an empty extra falls through
     * to getData(). With no URI at all, the React screen opens for a bare oscar: URI.
     */
    private void routeActivity() {
        final String uriString = getIntent().getStringExtra(Notifications.ACTION_URI);
        Uri uri = null;
        if (!Strings.isNullOrEmpty(uriString)) {
            uri = Uri.parse(uriString);
        } else if (getIntent().getData() != null) {
            uri = getIntent().getData();
        }
        Intent intent;
        if (uri != null) {
            Timber.v("Parsing URI: " + uri.toString());
            intent = routing.getIntent(uri);
            if (intent == null) {
                Timber.w("Unhandled URI: " + uri);
                // Routing could not map the URI, so no activity is started.
                return;
            }
        } else {
            intent = routing.getReactIntent(new Uri.Builder().scheme("oscar").build());
        }
        startActivity(intent);
    }
}
