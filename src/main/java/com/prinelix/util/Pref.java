/*
 * Reads and writes string and int settings in one private preferences file, and each call opens
 * that file by name through the given context.
 */
package com.prinelix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one private SharedPreferences file.
 */
public class Pref {

    private static final String PREF_FILE = "jevoya_pref";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /** A missing or null value reads back as defaultValue. */
    public static String getStringValue(Context context, String key, String defaultValue) {
        String value = prefs(context).getString(key, defaultValue);
        return value == null ? defaultValue : value;
    }

    public static void setStringValue(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getintValue(Context context, String key, int defaultValue) {
        // A key stored as another type makes getInt throw a ClassCastException.
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setIntValue(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
