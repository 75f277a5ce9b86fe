// Stand-in: Anko's AnkoInternals under its obfuscated name m.a.a.a.a_2: a = createIntent,
// b = internalStartActivity (hands on to org.jetbrains.anko.internals.AnkoInternals).
package m.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;

public final class a_2 {
    private a_2() {
    }

    public static Intent a(Context ctx, Class<?> clazz, Pair<String, ?>[] params) {
        return org.jetbrains.anko.internals.AnkoInternals.createIntent(ctx, clazz, params);
    }

    public static void b(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(ctx, activity, params);
    }
}
