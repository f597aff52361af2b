/*
 * Typed wrapper over the app's default SharedPreferences. Reads choose the getter from the
 * requested class, and writes choose the putter from the value's runtime type. Only Integer,
 * Boolean, Float, Long and String are accepted; any other class throws ClassCastException. The
 * short-named methods at the end only forward to getValue, putValue and hasKey.
 */
package localstore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.fenrilio.app.injection.ApplicationContext;

public class PreferenceStore {

    private final SharedPreferences preferences;

    PreferenceStore(@ApplicationContext Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Defaults for a missing key are -1 for Integer, Float and Long, false for Boolean and "" for
     * String, so a stored -1 can only be told from an absent key with hasKey. A key stored under
     * another type makes the SharedPreferences getter throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, Class<T> aClass) throws ClassCastException {
        if (aClass.equals(Integer.class)) {
            return (T) (Integer) preferences.getInt(key, -1);
        } else if (aClass.equals(Boolean.class)) {
            return (T) (Boolean) preferences.getBoolean(key, false);
        } else if (aClass.equals(Float.class)) {
            return (T) (Float) preferences.getFloat(key, -1f);
        } else if (aClass.equals(Long.class)) {
            return (T) (Long) preferences.getLong(key, -1L);
        } else if (aClass.equals(String.class)) {
            return (T) preferences.getString(key, "");
        } else {
            throw new ClassCastException("The class is not supported by the SharedPreferences.");
        }
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void putValue(String key, Object value) throws ClassCastException {
        SharedPreferences.Editor editor = preferences.edit();
        // The checks sit inside try so apply in finally runs even on rejection; nothing was put,
        // so it writes nothing, and the ClassCastException still reaches the caller. A null value
        // fails every instanceof and is rejected the same way.
        try {
            if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else {
                throw new ClassCastException("The class is not supported by the SharedPreferences.");
            }
        } finally {
            // apply updates the in-memory map at once and writes to disk in the background.
            editor.apply();
        }
    }

    /**
     * Same type dispatch as putValue, but commit writes to disk on the calling thread and returns
     * only when done; its boolean result is discarded.
     */
    public void putValueNow(String key, Object value) throws ClassCastException {
        SharedPreferences.Editor editor = preferences.edit();
        try {
            if (value instanceof Integer) {
                editor.putInt(key, (int) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (float) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (long) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else {
                throw new ClassCastException("The class is not supported by the SharedPreferences.");
            }
        } finally {
            editor.commit();
        }
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    // The names the app's callers use for the same reads and writes.

    public <T> T get(String key, Class<T> aClass) {
        return getValue(key, aClass);
    }

    public void put(String key, Object value) {
        putValue(key, value);
    }

    public void store(String key, Object value) {
        putValue(key, value);
    }

    public void putString(String key, String value) {
        putValue(key, value);
    }

    public boolean contains(String key) {
        return hasKey(key);
    }
}
