// Stand-in for Firebase, com.google.firebase (not served by any registry here): there is no
// Firebase project to connect to, so initializeApp only makes (once) and returns the app object.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
