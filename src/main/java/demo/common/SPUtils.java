/*
 * The app's shared-preferences helper: one preferences file for the whole app, so that what is
 * stored survives to the next launch.
 */
package demo.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    /**
     * Name of the app's single preferences file.
     */
    private static final String FILE_NAME = "share_data";

    /**
     * Stores the value under the key.
     */
    public static void put(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * Tells whether anything is stored under the key, whatever its value.
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }
}
