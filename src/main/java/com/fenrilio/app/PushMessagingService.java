package com.fenrilio.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.fenrilio.app.ui.home.HomeActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Map;

import logging.Logger;
import prefs.AppPreferences;

/**
 * Firebase Cloud Messaging: keeps the device token under "firebase_id" (HomeActivity registers it
 * with the backend) and turns each push into a notification that opens HomeActivity with the
 * push's data as JSON in EXTRA_TEXT (its "action"/"function" are the deep links).
 */
public class PushMessagingService extends FirebaseMessagingService {
    static final String CHANNEL_ID = "fenrilio_notifications";

    /**
     * Asks Firebase for the current token and stores it, when messaging is enabled (the manifest's
     * firebase_messaging_auto_init_enabled; off while no Firebase project is configured).
     */
    public void fetchFcmToken(Context context) {
        Context appContext = context.getApplicationContext();
        try {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            if (!messaging.isAutoInitEnabled()) {
                return;
            }
            messaging.getToken()
                    .addOnSuccessListener(token -> storeToken(appContext, token))
                    .addOnFailureListener(Logger::error);
        } catch (RuntimeException e) {
            // No Firebase project configured (or Messaging absent): the app runs without pushes.
            Logger.error(e);
        }
    }

    static void storeToken(Context context, String token) {
        if (token != null && !token.isEmpty()) {
            AppPreferences.get(context).edit().putString("firebase_id", token).apply();
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        storeToken(this, token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();
        String title = message.getNotification() != null ? message.getNotification().getTitle() : data.get("title");
        String body = message.getNotification() != null ? message.getNotification().getBody() : data.get("body");
        AppPreferences.get(this).edit().putString("last_notification", new JSONObject(data).toString()).apply();
        showNotification(this, title, body, data);
    }

    static void showNotification(Context context, String title, String body, Map<String, String> data) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Home reads "action"/"function" from this JSON (and from plain extras, as a system-tray
        // push gives them): the data goes in once, or Home would follow the link twice
        intent.putExtra(Intent.EXTRA_TEXT, new JSONObject(data).toString());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify((int) (System.currentTimeMillis() % Integer.MAX_VALUE), builder.build());
    }
}
