/*
 * Receives Firebase Cloud Messaging messages and turns them into system notifications.
 * onMessageReceived first loads the stored member ID from PrefManager and shows any notification
 * part through showNotification. It then reads the customerid and mobileNo data fields and, when
 * either matches the stored member ID, posts a second notification through
 * sendNotification(RemoteMessage). Both posts use notification ID 0, so the later one replaces the
 * earlier one on screen. The public static title and body keep the last matched message after the
 * service instance ends.
 */
package com.renritec.imfas_digital.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renritec.imfas_digital.R;
import com.renritec.imfas_digital.activity.LoginActivity;
import com.renritec.imfas_digital.activity.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class PushNotificationService extends FirebaseMessagingService {

    /**
     * Set only when a message matches the stored member; being static, the values stay for as long
     * as the process runs.
     */
    public static String notificationTitle ="";
    public static String notificationBody = "";

    /**
     * Filled from the data part of the current message and reset to empty at the start of each
     * onMessageReceived.
     */
    private String customerId = "";
    private String mobileNo = "";
    private String language = "";

    /**
     * Reread from PrefManager for every message, so a member ID saved between messages takes
     * effect on the next one.
     */
    private String storedMemberId = "";
    private String storedBranchCode = "";
    private String storedLanguage = "";


    public PushNotificationService() {
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Clearing first stops IDs from an earlier message from matching this one when its data
        // lacks those keys.
        this.language = "";
        this.mobileNo = "";
        this.customerId = "";

        PrefManager pref = new PrefManager(this);
        storedMemberId = pref.getVerifiedMemberID();
        storedBranchCode = pref.getBrancCode();
        storedLanguage = pref.getLanguage();

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();

        // A data-only message has no notification part to show.
        if (notification != null) {
            Log.e("body", "" + notification.getBody());
            Log.e( "","" + notification.getImageUrl());

            //pass data to show notification
            showNotification(notification, data);
        }

        if (remoteMessage.getData() != null) {
            // Only the customerid and mobileNo keys are used; their values are trimmed and any
            // other key is ignored.
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                if (key.equals("customerid")) {
                    customerId = value.trim();
                } else if (key.equals("mobileNo")) {
                    mobileNo = value.trim();
                }

            }
        }

        // only notify when the message is addressed to the stored member
        if (remoteMessage.getNotification() != null) {
            // Matches case-insensitively after trimming, so stored "C001" matches customerid "
            // c001 ". If no member ID is stored and the message has no customerid, both sides are
            // empty strings and the check passes.
            if (storedMemberId.toLowerCase().trim().equals(customerId.toLowerCase().trim()) || storedMemberId.toLowerCase().trim().equals(mobileNo.toLowerCase().trim())) {
                // Posted with the same ID 0 as showNotification uses, so it replaces that
                // notification and opens LoginActivity instead of MainActivity.
                sendNotification(remoteMessage);
            }
        }
    }

    private void showNotification(RemoteMessage.Notification notification, Map<String, String> data) {
        Bitmap logo_bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);

        // initialized Intent
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward and closes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pintent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        // Uses channel channel_id, created below on Android 8 and later before notify runs;
        // prefixing with "" turns a null title or body into the text "null".
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "channel_id")
                        .setContentTitle("" + notification.getTitle())
                        .setContentText("" + notification.getBody())
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(pintent)
                        .setContentInfo(notification.getTitle())
                        .setColor(Color.RED)
                        .setLights(Color.RED,1000,300)
                        .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                        .setLargeIcon(logo_bitmap)
                        .setSmallIcon(R.drawable.icon_lenden);

        // set big picture icon in case of image from server
        try {
            // The image is downloaded on the thread running onMessageReceived, so a slow server
            // delays the notification; on an IOException it is posted without the big picture.
            if (notification.getImageUrl() != null) {
                Bitmap picture_bitmap;
                // try-with-resources closes the stream even when decoding throws.
                try (InputStream in = new URL(notification.getImageUrl().toString()).openConnection().getInputStream()) {
                    picture_bitmap = BitmapFactory.decodeStream(in);
                }

                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigLargeIcon(picture_bitmap)
                        .bigPicture(picture_bitmap)
                        .setSummaryText("" + notification.getBody()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // initialized NotificationManager
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


        // check and compare
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel whose ID already exists does not change the importance it already
            // has.
            NotificationChannel notificationChannel = new NotificationChannel("channel_id", "channel_name", importance);
            notificationChannel.setDescription("channel description");
            notificationChannel.setShowBadge(true);
            notificationChannel.canShowBadge();
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Alternating pause and vibrate times in milliseconds: wait 100, vibrate 200, wait
            // 300, vibrate 400, wait 500.
            notificationChannel.setVibrationPattern(new long[]{
                    100, 200, 300, 400, 500
            });
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // build and final notification
        notificationManager.notify(0, builder.build());
    }


    private void sendNotification(String sysid, String shortdesc) {


        Intent homePageIntent = new Intent(this, MainActivity.class);
        homePageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homePageIntent.putExtra("IncidentNo", sysid);
        homePageIntent.putExtra("ShortDesc", shortdesc);
        homePageIntent.putExtra("Description", shortdesc);

        Intent[] intents = {homePageIntent};
        PendingIntent pendingIntent = PendingIntent.getActivities(this, 0, intents, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle("Service Now")
                .setContentText(shortdesc)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // The new registration token is only written to the log under the tag tokenApp.
        Log.e("tokenApp",token);

    }


    private void sendNotification(RemoteMessage remoteMessage) {

        // Copies the matched message's title and body into the static fields before posting.
        notificationTitle = remoteMessage.getNotification().getTitle();
        notificationBody = remoteMessage.getNotification().getBody();

        // A tap opens LoginActivity, unlike showNotification, which targets MainActivity.
        Intent homePageIntent = new Intent(this, LoginActivity.class);
        homePageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, homePageIntent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Channel "1" is separate from showNotification's channel_id, so on Android 8 and later
        // the two appear as separate channels in system settings.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "1")
                .setSmallIcon(R.drawable.icon_lenden)
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1",
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // ID 0 replaces any notification this app has showing with ID 0, including the one
        // showNotification posted for the same message.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
