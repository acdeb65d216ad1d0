// Stand-in for the JPush push service (a push service that can't be had here): it gives this
// install a registration id. A tapped notification reaches the app as the system broadcast
// "cn.jpush.android.intent.NOTIFICATION_OPENED", which the app's receiver handles.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_standin";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        // Unlike JPush's init, no server is contacted; only the local id is made.
        getRegistrationID(context);
    }

    /** A random id made on first use and kept for this install. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registrationId", id).commit();
        }
        return id;
    }
}
