/*
 * Turns each incoming FCM message's data map into a system notification that opens HomeActivity.
 * onMessageReceived logs the payload and hands the map to sendNotification, which builds the
 * launch intent and wraps it in a PendingIntent. It then builds the notification with the alert
 * text and the default sound, and posts it only when the NOTI_SETTINGS preference reads "1".
 */
package com.obrorio.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obrorio.R;
import com.obrorio.activities.HomeActivity;
import com.obrorio.preferences.SharedPreference;

import java.util.Map;
import java.util.Random;

/**
 * Builds and shows a notification for each received FCM data message.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FirebasePushService";


    /**
     * Only the message's data map is passed on, so any notification part of the message is not
     * read here.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "====================================FCM=====================================");
        Log.e(TAG, "==========================Push Notification Received========================");
        Log.e(TAG, "====================================FCM=====================================");
        Log.e(TAG, "Message data payload: " + remoteMessage.getData());
        sendNotification(remoteMessage.getData());

    }

    /**
     * Reads the keys type, alert, tt and pushId from data; a missing key yields null, which the
     * extras and the notification text carry as is.
     */
    private void sendNotification(Map<String, String> data) {
        Intent intent;
        // With the literal first, a missing type key does not throw; only type "3" gets extras,
        // and type is stored as the int 3, not the string.
        if ("3".equalsIgnoreCase(data.get("type"))) {
            intent = new Intent(this, HomeActivity.class);
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops
            // the existing task so HomeActivity starts fresh with these extras.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("source", "push");
            intent.putExtra("type", 3);
            intent.putExtra("alert", data.get("alert"));
            intent.putExtra("tt", data.get("tt"));
            intent.putExtra("pushId", data.get("pushId"));
        } else {
            // Other types open HomeActivity with no extras and default flags.
            intent = new Intent(this, HomeActivity.class);
        }


        // The request code is in 0..998. A match on the code and an equal intent reuses the old
        // PendingIntent, with its extras replaced by the new ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(999) /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(intent);
        stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        Notification notify;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notification_c)
                .setContentTitle("ObroRio")
                .setContentText(data.get("alert"))
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(data.get("alert")))
                .setContentIntent(pendingIntent)
                .setNumber(1);


        notify = notificationBuilder.build();
        notify.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // A null value or anything other than "1" (case-insensitive) stops the post, though the
        // intent and notification have already been built.
        String isOn = SharedPreference.getString(this, SharedPreference.PREF_KEY.NOTI_SETTINGS);
        if (isOn!=null && isOn.equalsIgnoreCase("1")) {
            // The id is in 1..999, so separate messages usually get separate notifications, but if
            // two draw the same id, say 42, the later replaces the earlier.
            notificationManager.notify(new Random().nextInt(999) + 1, notify);
        }


    }

}
