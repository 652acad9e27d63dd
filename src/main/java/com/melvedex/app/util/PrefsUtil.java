package com.melvedex.app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
    private static SharedPreferences sharedPreferences;

    public static boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("spn", Context.MODE_MULTI_PROCESS);
        }
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("spn", Context.MODE_MULTI_PROCESS);
        }
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("spn", Context.MODE_MULTI_PROCESS);
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defVal) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("spn", Context.MODE_MULTI_PROCESS);
        }
        return sharedPreferences.getInt(key, defVal);
    }

    public static long getLong(Context context, String key, long defVal) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("spn", Context.MODE_MULTI_PROCESS);
        }
        return sharedPreferences.getLong(key, defVal);
    }

}
