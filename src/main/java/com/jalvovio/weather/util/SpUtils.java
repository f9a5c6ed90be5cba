package com.jalvovio.weather.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's preferences.
 */
public class SpUtils {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Returns the value stored under key, or defaultObject when none is stored. */
    public static Object get(Context context, String key, Object defaultObject) {
        Object value = preferences(context).getAll().get(key);
        return value == null ? defaultObject : value;
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }
}
