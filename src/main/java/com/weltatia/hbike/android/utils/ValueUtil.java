/*
 * Reads and writes string, long and int values in one private SharedPreferences file named by
 * VALUE_PREFERENCES, fetched through the application instance on every call. Each getter returns
 * its second argument when the key is absent.
 */
package com.weltatia.hbike.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltatia.hbike.android.App;

/**
 * SharedPreferences的简单封装
 */
public class ValueUtil {

    private static final String VALUE_PREFERENCES = "value_preferences";

    public static String getString(String name, String value) {
        SharedPreferences preferences = App.getInstance().getSharedPreferences(VALUE_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getString(name, value);
    }

    public static void setString(String name, String value) {
        SharedPreferences preferences = App.getInstance().getSharedPreferences(VALUE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(name, value);
        // commit writes synchronously on the calling thread before returning; its success flag is
        // not checked.
        editor.commit();
    }

    public static long getLong(String name, long value) {
        SharedPreferences preferences = App.getInstance().getSharedPreferences(VALUE_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getLong(name, value);
    }

    public static void setLong(String name, long value) {
        SharedPreferences preferences = App.getInstance().getSharedPreferences(VALUE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(name, value);
        editor.commit();
    }

    public static int getInt(String name, int value) {
        SharedPreferences preferences = App.getInstance().getSharedPreferences(VALUE_PREFERENCES, Context.MODE_PRIVATE);
        // A key stored by a different-typed setter makes this getter throw ClassCastException, so
        // each key must keep one type.
        return preferences.getInt(name, value);
    }

    public static void setInt(String name, int value) {
        SharedPreferences preferences = App.getInstance().getSharedPreferences(VALUE_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(name, value);
        editor.commit();
    }

}
