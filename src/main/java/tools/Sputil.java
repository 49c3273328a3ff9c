package tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the ECG module's shared preferences.
 */
public class Sputil {
    private static final String FILE = "wr_ecg";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
