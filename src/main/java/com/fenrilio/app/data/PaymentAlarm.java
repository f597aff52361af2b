/*
 * Posts a high-priority notification with sound and a yellow light each time the receiver gets a
 * broadcast, and tapping it opens HomeActivity. On Android O and later it first registers the
 * channel the builder names. It always posts under the fixed id 3, so a new alarm replaces an
 * earlier one still showing.
 */
package com.fenrilio.app.data;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fenrilio.app.R;
import com.fenrilio.app.ui.home.HomeActivity;

public class PaymentAlarm extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final Intent intent2 = new Intent(context, HomeActivity.class);
        PendingIntent pIntent = null;
        // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is passed there.
        // Older versions use FLAG_ONE_SHOT, so the tap intent can fire only once.
        if (Build.VERSION.SDK_INT >= 31) {
            pIntent = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_MUTABLE);
        } else {
            pIntent = PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_ONE_SHOT);
        }
        NotificationCompat.Builder mBuilder = null;
        NotificationManager mNotificationManager = null;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mBuilder = new NotificationCompat.Builder(context, "fenrilio_notification_channel")
                .setSmallIcon(com.fenrilio.shared.model.shared.sdk.R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_nameSecond))
                .setContentText(context.getString(R.string.message_payment_expiring))
                .setPriority(1)
                .setLights(0xFFFFFF00, 300, 300)
                .setContentIntent(pIntent)
                .setDefaults(1);

        // This channel id must equal the one given to the builder above. Creating a channel that
        // already exists does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "fenrilio_notification_channel";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_nameSecond), NotificationManager.IMPORTANCE_HIGH);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        if (mNotificationManager != null) {
            mNotificationManager.notify(3, mBuilder.build());
        }
    }
}
