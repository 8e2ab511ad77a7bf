/*
 * Key/value store that mirrors a private SharedPreferences file in a HashMap. The single instance
 * is made on the first getInstance call and loads every stored entry into the map. After that,
 * reads come only from the map, while writes and removals change both the map and the file with a
 * synchronous commit. Later getInstance calls return that same instance whatever Context they
 * pass.
 */
package fr.melvania.data.common.connector;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;

@Deprecated
public class PreferencesConnector {

    private static PreferencesConnector instance;

    private HashMap<String, Object> cache = new HashMap<>();

    private Context context;

    protected PreferencesConnector(Context context) {
        // Only the application context is kept, so an Activity passed in is not retained by the
        // long-lived instance.
        this.context = context.getApplicationContext();
        SharedPreferences sharedPreferences = this.getPreferences();
        if (sharedPreferences != null)
            this.cache.putAll(sharedPreferences.getAll());
    }

    private <T> T getTyped(String key, Class<T> type) {
        final Object data = this.cache.get(key);
        return type. isInstance(data) ? type.cast(data) : null;
    }

    public static PreferencesConnector getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesConnector(context);
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return this.context.getSharedPreferences("fr.melvania.data.preferences", Context.MODE_PRIVATE);
    }

    private boolean removeStored(@NonNull String key) {
        SharedPreferences.Editor editor = this.getPreferences().edit();
        editor.remove(key);
        return editor.commit();
    }

    private <T> boolean storeValue(@NonNull String key, @NonNull T value) {
        SharedPreferences.Editor editor = this.getPreferences().edit();
        if (value instanceof Float) {
            final float newValue = (float) value;
            editor.putFloat(key, newValue);
        } else if (value instanceof Integer) {
            final int newValue = (int) value;
            editor.putInt(key, newValue);
        } else if (value instanceof Long) {
            final long newValue = (long) value;
            editor.putLong(key, newValue);
        } else if (value instanceof String) {
            final String newValue = (String) value;
            editor.putString(key, newValue);
        } else if (value instanceof Boolean) {
            final boolean newValue = (boolean) value;
            editor.putBoolean(key, newValue);
        } else {
            // Types other than Float, Integer, Long, String and Boolean return false here, before
            // the map or the file is touched; a null value lands here too.
            return false;
        }
        // The map changes before commit, so if commit returns false later reads still see the new
        // value.
        this.cache.put(key, value);
        return editor.commit();
    }

    public String getString(@NonNull String key, String defaultValue) {
        String data = this.getTyped(key, String.class);
        return data != null ? data : defaultValue;
    }

    public boolean putString(@NonNull String key, String object) {
        return this.storeValue(key, object);
    }

    public boolean remove(String key) {
        // The file entry is removed only when the map held a non-null value, and removeStored's
        // result is ignored, so the return value reflects the map alone.
        boolean cacheRemove = this.cache.remove(key) != null;
        if (cacheRemove) {
            removeStored(key);
        }
        return cacheRemove;
    }
}
