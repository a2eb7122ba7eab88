/*
 * Obtains the Firebase instance-ID token in a background service and stores it, retrying with
 * growing delays when the lookup fails. A caller starts the chain with the public
 * scheduleRegistrationAttempt, which sets an alarm that launches this service; onHandleIntent then
 * asks Firebase for the token, and the answer arrives in a callback. On failure, the attempts
 * count carried in the intent extra decides whether another alarm is set. On success, saveToken
 * compares the token with the stored one and, only when it differs, saves it and sends a local
 * broadcast.
 */
package com.weldeto.member.fcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.weldeto.member.OscarComponent;
import com.weldeto.member.common.BaseIntentService;
import com.weldeto.member.storage.Environment;
import com.weldeto.member.storage.Preferences;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class OscarFirebaseMessagingRegistrationIntentService extends BaseIntentService {

    /**
     * Total runs in one chain: the first scheduled intent carries 3 attempts remaining, and runs
     * continue until a run that reads 0 fails.
     */
    private static final int MAX_REGISTRATION_ATTEMPTS = 4;
    private static final int BASE_RETRY_DELAY_MS = 1000;
    public static final String EXTRA_REGISTRATION_ATTEMPTS_LEFT = "com.weldeto.member.registration_attempts";

    private Subscription subscription;

    @Inject protected FcmDataSource dataSource;
    @Inject protected Preferences preferences;
    @Inject protected Environment environment;

    public OscarFirebaseMessagingRegistrationIntentService() {
        super(OscarFirebaseMessagingRegistrationIntentService.class.getName());
    }

    @Override protected void inject(OscarComponent component) {
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        attemptToRegister(intent);
    }

    private void attemptToRegister(final Intent intent) {
        // The result comes back in this listener rather than as a return value, so the intent is
        // captured final to read the attempts count if the lookup failed.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Timber.e(task.getException(), "Failed to getInstanceId");
                    int attemptsLeft = intent.getExtras().getInt(EXTRA_REGISTRATION_ATTEMPTS_LEFT);
                    if (attemptsLeft > 0) {
                        // The delay doubles with each retry: attemptsLeft 3 gives 2^1 * 1000 =
                        // 2000 ms, 2 gives 4000 ms and 1 gives 8000 ms; a failure that reads 0
                        // schedules nothing, ending the chain after four runs.
                        int delay = (int) Math.pow(2, MAX_REGISTRATION_ATTEMPTS - attemptsLeft) * BASE_RETRY_DELAY_MS;
                        scheduleRegistrationAttempt(getApplicationContext(), attemptsLeft, delay);
                    }
                    return;
                }
                // Get new Instance ID token
                String token = task.getResult().getToken();
                // Save FCM token
                saveToken(token);
            }
        });
    }

    /**
     * Entry point: the first run is scheduled with no delay and the full attempt budget.
     */
    public static void scheduleRegistrationAttempt(Context context) {
        scheduleRegistrationAttempt(context, MAX_REGISTRATION_ATTEMPTS, 0);
    }

    private static void scheduleRegistrationAttempt(Context context, int attemptsLeft,
                                                    int delay) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, OscarFirebaseMessagingRegistrationIntentService.class);
        // The decrement happens here, so the handler reads the count of attempts still allowed
        // after its own run.
        intent.putExtra(EXTRA_REGISTRATION_ATTEMPTS_LEFT, attemptsLeft - 1);
        // Request code 0 with FLAG_UPDATE_CURRENT maps every scheduled attempt to one
        // PendingIntent, so a new schedule updates its extra and alarmManager.set replaces any
        // alarm still pending for it.
        PendingIntent pendingIntent = PendingIntent.getService(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Timber.d("Retrying FCM registration in " + delay);
        // RTC_WAKEUP counts from wall-clock time and wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
    }

    private void saveToken(String token) {
        // Only a changed token is saved and broadcast, so repeated successful runs that return the
        // same token send nothing.
        if (!token.equals(preferences.getFcmToken())) {
            preferences.setFcmToken(token);
            Timber.d("Sending device token through broadcast manager");
            LocalBroadcastManager broadCastManager = LocalBroadcastManager.getInstance(this);
            // Receivers registered for the notificationEvent action get the token in the tokenId
            // extra, tagged with eventName onDeviceRegistered.
            Intent broadCastIntent = new Intent("notificationEvent");
            broadCastIntent.putExtra("eventName", "onDeviceRegistered");
            broadCastIntent.putExtra("tokenId", token);
            broadCastManager.sendBroadcast(broadCastIntent);
        }
    }
}
