/*
 * Static helpers over the private preferences file named config; get reads any type through
 * getAll, so callers cast the result, while put stores booleans only.
 */
package com.jalvovio.weather.util;

import android.content.Context;

/**
 * Reads and writes the app's preferences.
 */
public class SpUtils {
    /** Returns the value stored under key, or defaultObject when none is stored. */
    public static Object get(Context context, String key, Object defaultObject) {
        Object value = context.getSharedPreferences("config", Context.MODE_PRIVATE).getAll().get(key);
        return value == null ? defaultObject : value;
    }

    public static void put(Context context, String key, boolean value) {
        // apply writes to disk in the background but updates the in-memory copy at once, so a get
        // right after sees the new value.
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
