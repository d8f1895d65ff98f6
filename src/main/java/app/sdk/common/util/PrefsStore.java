/*
 * Stores the SDK's string, int and long values in the app's private sdk_prefs preferences, through
 * the Application that BaseContextHelper holds. Reads give the default when the key is absent.
 */
package app.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.support.BaseContextHelper;

/** The SDK's stored key/values (buy channel and the like), kept in the app's shared preferences. */
public class PrefsStore {
    /**
     * Looked up on each call; the platform returns the same instance for the same name.
     */
    private static SharedPreferences prefs() {
        return BaseContextHelper.INSTANCE.getApplication().getSharedPreferences("sdk_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply changes memory at once and writes to disk in the background, so the next get sees
        // the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
