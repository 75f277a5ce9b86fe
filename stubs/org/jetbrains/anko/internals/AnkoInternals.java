// Stand-in for Anko's AnkoInternals (not served by any registry): an intent for an activity class
// with the given pairs as extras, and starting it.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Builds an explicit intent for the given class, putting each pair into an extra through the
 * putExtra overload that matches the value's runtime type, and can start that intent from the
 * given context.
 */
public final class AnkoInternals {
    private AnkoInternals() {
    }

    public static Intent createIntent(Context ctx, Class<?> clazz, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, clazz);
        if (params.length != 0) {
            fillIntentArguments(intent, params);
        }
        return intent;
    }

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        ctx.startActivity(createIntent(ctx, activity, params));
    }

    private static void fillIntentArguments(Intent intent, Pair<String, ?>[] params) {
        for (Pair<String, ?> param : params) {
            String key = param.getFirst();
            Object value = param.getSecond();
            if (value == null) intent.putExtra(key, (Serializable) null);
            else if (value instanceof Integer) intent.putExtra(key, (int) (Integer) value);
            else if (value instanceof Long) intent.putExtra(key, (long) (Long) value);
            else if (value instanceof String) intent.putExtra(key, (String) value);
            else if (value instanceof CharSequence) intent.putExtra(key, (CharSequence) value);
            else if (value instanceof Float) intent.putExtra(key, (float) (Float) value);
            else if (value instanceof Double) intent.putExtra(key, (double) (Double) value);
            else if (value instanceof Character) intent.putExtra(key, (char) (Character) value);
            else if (value instanceof Short) intent.putExtra(key, (short) (Short) value);
            else if (value instanceof Boolean) intent.putExtra(key, (boolean) (Boolean) value);
            else if (value instanceof Serializable) intent.putExtra(key, (Serializable) value);
            else if (value instanceof Bundle) intent.putExtra(key, (Bundle) value);
            else if (value instanceof Parcelable) intent.putExtra(key, (Parcelable) value);
            else throw new IllegalArgumentException(
                    "Intent extra " + key + " has wrong type " + value.getClass().getName());
        }
    }
}
