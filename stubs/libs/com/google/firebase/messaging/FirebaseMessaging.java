// Stand-in for Firebase Cloud Messaging, com.google.firebase.messaging (not served by any registry
// here): topic subscriptions live on Google's servers, which are not reachable, so subscribeToTopic
// does nothing. Messages reach the app by starting its FirebaseMessagingService with the message in
// the intent's extras (see FirebaseMessagingService).
package com.google.firebase.messaging;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
    }
}
