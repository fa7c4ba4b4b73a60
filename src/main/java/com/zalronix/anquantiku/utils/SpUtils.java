/*
 * Wraps one private preferences file. put picks the typed setter from the value's runtime class,
 * and get picks the typed getter from the default's class. A value must therefore be read back
 * with a default of the type it was stored as.
 */
package com.zalronix.anquantiku.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences: values are stored and read back by their type. */
public class SpUtils {
    private static final String FILE = "anquantiku";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Boolean, Long or Float under its own type. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString, e.g. a Double 1.5 as "1.5"; a null value
            // removes the key, as putString with null does.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply returns at once and writes to disk in the background.
        editor.apply();
    }

    /** Reads a value of the default's type, or the default when none is stored. */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        // Reading a key stored under another type throws ClassCastException from the preferences
        // getter.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A String or null default reads a string; any other default type throws
        // ClassCastException at the cast.
        return sp.getString(key, (String) defaultValue);
    }
}
