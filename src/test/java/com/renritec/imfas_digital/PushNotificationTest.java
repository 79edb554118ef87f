/*
 * Tests PushNotificationService by delivering messaging intents to it directly. A message for a
 * customer id other than the stored member posts a general notification that opens MainActivity
 * and leaves the static title and body empty. A message for the stored member posts on channel
 * "1", opens LoginActivity and keeps its title and body in static fields, which LoginActivity then
 * shows as a dialog; the dialog's negative button clears them. A message with no title or body
 * posts nothing.
 */
package com.renritec.imfas_digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.renritec.imfas_digital.activity.LoginActivity;
import com.renritec.imfas_digital.activity.MainActivity;
import com.renritec.imfas_digital.helper.PushNotificationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

public class PushNotificationTest extends ServerTest {

    @Test
    public void messageForStoredMemberIsNotifiedAndShownOnLoginOthersOnlyNotified() {
        // The static fields outlive a single test, so they are emptied first.
        PushNotificationService.notificationTitle = "";
        PushNotificationService.notificationBody = "";
        registeredMember("10010001", "01700000001");
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        deliver("Other news", "10010002");
        List<Notification> posted = notifications.getAllNotifications();
        assertEquals(1, posted.size());
        Notification general = posted.get(0);
        assertEquals("channel_id", general.getChannelId());
        assertEquals(R.drawable.icon_lenden, general.getSmallIcon().getResId());
        assertNotNull(general.getLargeIcon());
        assertEquals("Other news", general.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(MainActivity.class.getName(), target(general));
        assertEquals("", PushNotificationService.notificationTitle);
        Robolectric.buildActivity(LoginActivity.class).setup();
        // With no stored title, the login screen must not show a message dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        deliver("Meeting moved", "10010001");
        posted = notifications.getAllNotifications();
        // After the second delivery only one notification is expected in the list, and it must be
        // the member's, opening Login.
        assertEquals(1, posted.size());
        assertEquals(LoginActivity.class.getName(), target(posted.get(0)));
        assertEquals("1", posted.get(0).getChannelId());

        Robolectric.buildActivity(LoginActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Meeting moved", shadowOf(dialog).getTitle().toString());
        assertEquals("Meeting moved body", shadowOf(dialog).getMessage().toString());
        // The negative button is expected to dismiss the dialog and clear the stored message; idle
        // runs the work it posts.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("", PushNotificationService.notificationTitle);
        assertEquals("", PushNotificationService.notificationBody);
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        registeredMember("10010001", "01700000001");
        // The intent carries only a customer id, with no title or body.
        Robolectric.buildService(PushNotificationService.class,
                new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("customerid", "10010001")).create().startCommand(0, 1);
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    private void deliver(String title, String customerId) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", title).putExtra("body", title + " body").putExtra("customerid", customerId);
        // Resolving the intent inside the app's own package shows that the service is registered
        // for this action.
        assertNotNull(app.getPackageManager().resolveService(message.setPackage(app.getPackageName()), 0));
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
    }

    private static String target(Notification notification) {
        // Reads the intent held inside the notification's PendingIntent and returns the screen it
        // names.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }
}
