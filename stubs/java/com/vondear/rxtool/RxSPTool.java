// Stand-in for RxTool's SharedPreferences helper (not served): values live in the app's
// default preferences file.
package com.vondear.rxtool;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPTool {
    private static final String FILE = "rxtool_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putJSONCache(Context context, String key, String content) {
        prefs(context).edit().putString(key, content).commit();
    }

    public static String readJSONCache(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
