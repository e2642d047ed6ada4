// Stand-in for Firebase Analytics (com.google.firebase.analytics, not served here): nothing is
// sent anywhere; the current screen and the user properties are kept, and they and the events
// are written to the log (tag FirebaseAnalytics).
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private String currentScreen;

    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
        Log.i("FirebaseAnalytics", "screen: " + screenName);
    }

    public String getCurrentScreen() {
        return currentScreen;
    }

    /** Writes the event and its parameters to the log. */
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event: " + name + (params == null ? "" : " " + params));
    }

    /** Keeps the property (a null value removes it) and writes it to the log. */
    public void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
        Log.i("FirebaseAnalytics", "user property: " + name + "=" + value);
    }

    public String getUserProperty(String name) {
        return userProperties.get(name);
    }
}
