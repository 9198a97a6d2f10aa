/*
 * Handles Firebase Cloud Messaging callbacks. A new registration token is stored in the private
 * "fcm_pref" preferences under "fcm_key". Each incoming message is logged, and it is shown as a
 * system notification only when it carries a notification payload. The message's data pairs, plus
 * a "wasTapped" entry set to false, become string extras on an intent for SplaceScreen, which
 * opens when the notification is tapped. Every notification uses id 0 and request code 0, so a new
 * message replaces the one already shown.
 */
package com.prinelix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.SplaceScreen;

import java.util.HashMap;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCMPlugin";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        SharedPreferences settings = getSharedPreferences("fcm_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("fcm_key", token);
        // This uses the same preference file and key as MyFirebaseInstanceIDService, so whichever
        // callback runs last decides the stored token.
        editor.commit();
        Log.e("MessagingService", "New token received");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "==> MyFirebaseMessagingService onMessageReceived");
        Log.e(TAG, "==> "+remoteMessage.getData().size());
        Log.e(TAG, "==> "+remoteMessage);


        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "\tNotification Title: " + remoteMessage.getNotification().getTitle());
            Log.e(TAG, "\tNotification Message: " + remoteMessage.getNotification().getBody());
        }

        // wasTapped is put before the message data, so a data key with the same name overwrites
        // it.
        Map<String, Object> data = new HashMap<>();
        data.put("wasTapped", false);

        for (String key : remoteMessage.getData().keySet()) {
            Object value = remoteMessage.getData().get(key);
            Log.e(TAG, "\tKey: " + key + " Value: " + value);
            data.put(key, value);
        }

        Log.e(TAG, "\tNotification Data: " + data.toString());
        // Data-only messages carry no notification payload to show
        if (remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody(),data);
        }
    }

    private void sendNotification(String title, String msg,Map<String, Object> data) {
        Intent intent = new Intent(this, SplaceScreen.class);
        // With CLEAR_TOP, if SplaceScreen is already in the task, the activities above it are
        // finished and it is brought back with this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        for (String key : data.keySet()) {
            // Each value is turned into a String, so wasTapped arrives as the text "false" and not
            // as a boolean extra.
            intent.putExtra(key, data.get(key).toString());
        }
        // Request code 0 is the same for every notification, so FLAG_UPDATE_CURRENT puts this
        // message's extras on it. FLAG_ONE_SHOT lets this PendingIntent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder = null;

        // From Android O a notification must name a channel, so "channel-01" is created before
        // each notification. Creating a channel that already exists does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notificationManager.createNotificationChannel(new NotificationChannel("channel-01", "Cable", NotificationManager.IMPORTANCE_HIGH));
             notificationBuilder = new NotificationCompat.Builder(this, "channel-01")
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
        }
        else {
             notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

        }

        // The id is fixed at 0, so each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
