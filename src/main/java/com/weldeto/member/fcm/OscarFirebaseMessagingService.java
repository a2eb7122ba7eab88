package com.weldeto.member.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.weldeto.member.MainActivity;
import com.weldeto.member.R;

import java.util.Map;

public class OscarFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        showNotification(remoteMessage);
    }

    /**
     * Every data entry is copied into the launch intent as a string extra, so MainActivity
     * receives the whole payload.
     */
    private void showNotification(RemoteMessage remoteMessage) {
        Map<String, String> notificationData = remoteMessage.getData();

        Intent intent = new Intent(this, MainActivity.class);
        for (Map.Entry<String, String> entry : notificationData.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once. One request code per notification
        // id, updated, so each shown notification opens with its own payload.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(notificationData.get(Notifications.NOTIFICATION_ID)) /* Request code */,
                    intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The notification is posted on the "com.weldeto.member" channel. On Android 8 and later
        // that channel must already exist for it to be shown. A missing title or body key gives
        // null text.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.weldeto.member")
                .setContentTitle(notificationData.get(Notifications.TITLE))
                .setContentText(notificationData.get(Notifications.BODY))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationData.get(Notifications.BODY)))
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(getResources().getColor(R.color.dark_blue))
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri)
                .setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

        // The payload's notification_id becomes the notification ID, so a message with the same ID
        // replaces the one already shown. The value must be a decimal int, or parseInt throws.
        notificationManager.notify(Integer.parseInt(notificationData.get(Notifications.NOTIFICATION_ID)), notificationBuilder.build());
    }

}
