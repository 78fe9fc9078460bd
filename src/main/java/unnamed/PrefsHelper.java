package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences store; values are kept as text and read back with a default. */
public class PrefsHelper {
    private final SharedPreferences prefs;

    public PrefsHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Object get(String key, Object defaultValue) {
        return prefs.contains(key) ? prefs.getString(key, "") : defaultValue;
    }

    public Object getString(String key, String defaultValue) { return get(key, defaultValue); }

    /** A null value removes the key. */
    public void put(String key, Object value) {
        prefs.edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    public void putString(String key, String value) { put(key, value); }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
