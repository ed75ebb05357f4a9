/*
 * Reads and writes int values in the default shared preferences of a context; apply() saves in the
 * background, while later reads see the new value at once.
 */
package com.miratix.mp3.music.player.downloader;

import android.content.Context;
import android.preference.PreferenceManager;

public class Pref {

    public static int getInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void setInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
