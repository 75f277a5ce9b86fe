/*
 * Kotlin property delegate that reads and writes one key in the "default" SharedPreferences file
 * of the given context. Reads choose the getter from the default value's type, and writes choose
 * the putter from the new value's type. Int, Long, String, Boolean and Float are accepted, and any
 * other type, including null, throws IllegalArgumentException. The preferences are opened lazily
 * through PrefsProvider on first access.
 */
package app.data.net;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PreferenceDelegate<T> implements ReadWriteProperty<Object, T> {
    public final Lazy prefs;
    public final Context context;
    public final String key;
    public final T defaultValue;

    private final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs.getValue();
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        SharedPreferences preferences = this.getPrefs();
        Object fallback = this.defaultValue;
        Object res;
        // Dispatch is on the default, not on what is stored: with defaultValue 0L the key is
        // always read through getLong.
        if (fallback instanceof Long) {
            res = preferences.getLong(this.key, ((Number) fallback).longValue());
        } else if (fallback instanceof String) {
            res = preferences.getString(this.key, (String) fallback);
        } else if (fallback instanceof Integer) {
            res = preferences.getInt(this.key, ((Number) fallback).intValue());
        } else if (fallback instanceof Boolean) {
            res = preferences.getBoolean(this.key, (Boolean) fallback);
        } else {
            if (!(fallback instanceof Float)) {
                throw new IllegalArgumentException("This type can be saved into Preferences");
            }

            res = preferences.getFloat(this.key, ((Number) fallback).floatValue());
        }

        return (T) res;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        SharedPreferences.Editor editor = this.getPrefs().edit();
        if (value instanceof Integer) {
            editor = editor.putInt(this.key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            editor = editor.putLong(this.key, ((Number) value).longValue());
        } else if (value instanceof String) {
            editor = editor.putString(this.key, (String) value);
        } else if (value instanceof Boolean) {
            editor = editor.putBoolean(this.key, (Boolean) value);
        } else {
            if (!(value instanceof Float)) {
                throw new IllegalArgumentException("This type can be saved into Preferences");
            }

            editor = editor.putFloat(this.key, ((Number) value).floatValue());
        }

        // apply updates the in-memory preferences at once and writes to disk asynchronously,
        // without reporting failure.
        editor.apply();
    }

    public PreferenceDelegate(Context ctx, String name, T defaultValue) {
        super();
        this.defaultValue = defaultValue;
        // The lazy reads context only when it is first evaluated, so assigning context after this
        // line works as long as nothing reads the property inside the constructor.
        this.prefs = LazyKt.lazy(new PrefsProvider(this));
        this.context = ctx;
        this.key = name;
    }

    /**
     * Static accessor that PrefsProvider uses to reach the context.
     */
    public static final Context contextOf(PreferenceDelegate delegate) {
        return delegate.context;
    }
}
