// Stand-in for Firebase Cloud Messaging, com.google.firebase.messaging (not served by any registry
// here): push delivery needs Google's servers, so a message is delivered by starting the service
// with it in the intent's extras, as a real delivery does: String extras "title", "body" and
// "imageUrl" make the notification part (null when none of the three is present), every other
// String extra is a data pair. onStartCommand builds the RemoteMessage, calls onMessageReceived on
// the calling (main) thread, then stops the service. An intent without extras delivers nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && !extras.isEmpty()) {
            onMessageReceived(toRemoteMessage(extras));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private static RemoteMessage toRemoteMessage(Bundle extras) {
        String title = null;
        String body = null;
        String imageUrl = null;
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!(value instanceof String)) {
                continue;
            }
            if (key.equals("title")) {
                title = (String) value;
            } else if (key.equals("body")) {
                body = (String) value;
            } else if (key.equals("imageUrl")) {
                imageUrl = (String) value;
            } else {
                data.put(key, (String) value);
            }
        }
        RemoteMessage.Notification notification = title == null && body == null && imageUrl == null
                ? null
                : new RemoteMessage.Notification(title, body, imageUrl == null ? null : Uri.parse(imageUrl));
        return new RemoteMessage(data, notification);
    }
}
