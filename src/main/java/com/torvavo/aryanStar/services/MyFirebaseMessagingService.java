/*
 * Receives Firebase Cloud Messaging messages, sets the shared badge flag in Constants, and shows
 * the message's title and body in a custom RemoteViews notification that shows a clock time.
 * onMessageReceived hands off to RunNotification, which stores the builder, views and manager in
 * static fields that the next message overwrites. That path always posts under id 1005, so a new
 * message replaces the previous one. showNotification is a separate, simpler standard-layout path
 * that posts under id 100.
 */
package com.torvavo.aryanStar.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.torvavo.aryanStar.MainActivity;
import com.torvavo.aryanStar.R;
import com.torvavo.aryanStar.activities.AlertActivity;
import com.torvavo.aryanStar.utility.Constants;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The static fields are shared by every service instance and hold only the most recent
 * notification's objects.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    //notification code
    private static RemoteViews contentView;
    private static NotificationCompat.Builder mBuilder;
    private static Notification notification;
    private static NotificationManager notificationManager;

    /**
     * FCM calls this on a background thread. For notification payloads it is called while the app
     * is in the foreground; in the background the system tray shows the notification instead.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A data-only message has no notification part, so getNotification() returns null; the
        // resulting exception is caught below and no notification is shown.
        try {
            Log.e("JSON_OBJECT", "Working");
            FirebaseMessaging.getInstance().deliveryMetricsExportToBigQueryEnabled();
            FirebaseMessaging.getInstance().isAutoInitEnabled();
            // The badge flag is set before the notification is built, so it stays true even if
            // building fails.
            Constants.NOTIFICATION_BADGE = true;
            //Get message notification
            RunNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle());
        } catch (Exception ex) {
            Log.e("JSON_OBJECT", ex.getMessage());
        }
    }

    /**
     * Creates fresh builder and views on every call. The channel is first set from the
     * default_notification_channel_id resource; on API 26+ it is then replaced by "notify_001",
     * which is created with high importance.
     */
    private void RunNotification(String customMessage, String customTitle) {

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(getApplicationContext(), "notify_001");
        contentView = new RemoteViews(getPackageName(), R.layout.item_noti);
        contentView.setImageViewResource(R.id.big_icon, R.mipmap.ic_launcher);
        // Tapping the title view opens MainActivity. Tapping anywhere else uses the content
        // intent that opens AlertActivity.
        PendingIntent playIntent = PendingIntent.getActivity(
                this, 1020,
                new Intent(this, MainActivity.class),
                0);
        contentView.setOnClickPendingIntent(R.id.content_title, playIntent);
        Intent intent = new Intent(MyFirebaseMessagingService.this, AlertActivity.class);
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, 0);

        // Shows a 12-hour clock with a marker in the device locale, e.g. 14:05 becomes "02:05 PM".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDate = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String strDt = simpleDate.format(new Date());
        //Set data in TextView
        contentView.setTextViewText(R.id.content_title, customTitle);
        contentView.setTextViewText(R.id.content_text, customMessage);
        contentView.setTextViewText(R.id.timestamp, strDt);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setAutoCancel(true);
        mBuilder.setChannelId(getString(R.string.default_notification_channel_id));
        mBuilder.setColorized(true);
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        mBuilder.setContentIntent(pIntent);
        mBuilder.build().flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_ONGOING_EVENT;
        mBuilder.setContent(contentView);
        // The same RemoteViews serves as the collapsed, expanded and heads-up layout, so all three
        // look the same.
        mBuilder.setCustomContentView(contentView);
        mBuilder.setCustomBigContentView(contentView);
        mBuilder.setCustomContentView(contentView);
        mBuilder.setCustomHeadsUpContentView(contentView);
        // Notification channels exist only from Android O (API 26); below that the channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "notify_001";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_HIGH);
            // The array alternates pause and vibrate durations in milliseconds: wait 100, vibrate
            // 200, wait 300, and so on.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // If a channel with this id already exists, the system keeps its importance and
            // vibration settings, so later changes to these values do not reach installed devices.
            notificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId(channelId);
        }
        notification = mBuilder.build();
        // The fixed id 1005 replaces the notification shown from the previous message.
        notificationManager.notify(1005, notification);

    }

    /**
     * Builds a standard title-and-text notification with big-text style, so long messages expand.
     * It uses the default notification sound and opens AlertActivity when tapped.
     */
    public void showNotification(final String customMessage, final String customTitle) {
        Intent intent = new Intent(MyFirebaseMessagingService.this, AlertActivity.class);
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, 0);
        //Create Notification using NotificationCompat.Builder
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Notification builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this)
                .setSmallIcon(R.mipmap.ic_launcher) // small icon
                .setContentTitle(customTitle) // title for notification
                .setContentText(customMessage)// message for notification
                .setContentIntent(pIntent)
                .setAutoCancel(true) // clear notification after click
                .setChannelId(getString(R.string.default_notification_channel_id))
                .setSound(defaultSoundUri)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(customMessage))
                .build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Posts under id 100 before the version branch, so the notification appears on every API
        // level.
        notificationManager.notify(100, builder);
        // On API 26+ this branch only creates a channel with lights and a red light colour. The
        // else branch posts the same notification again under id 100, replacing the one just
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotifyManager = (NotificationManager) getSystemService(MyFirebaseMessagingService.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel("Aryan Star Game", "Aryan Star Game", NotificationManager.IMPORTANCE_UNSPECIFIED);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mNotifyManager.createNotificationChannel(mChannel);
        } else {
            NotificationManager mNotifyManager = (NotificationManager) getSystemService(MyFirebaseMessagingService.NOTIFICATION_SERVICE);
            mNotifyManager.notify(100, builder);
        }
    }
}
