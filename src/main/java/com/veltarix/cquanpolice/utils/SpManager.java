/*
 * Static wrapper over one private SharedPreferences file. init must run before any get or put,
 * because sp stays null until then. Writes use apply, so they are saved to disk asynchronously
 * while reads see them in memory at once.
 */
package com.veltarix.cquanpolice.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 管理,MyApplication 中初始化;未保存的值返回 ""、0、false
 */
public class SpManager {

    private static final String SP_NAME = "cquanpolice_sp";

    private static SharedPreferences sp;

    public static void init(Context context) {
        // Uses the application context, so the stored preferences object does not hold an
        // activity.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
