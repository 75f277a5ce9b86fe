// Stand-in alias: Kotlin's Intrinsics under the short name h.d.b.g_2 that the decompiled code calls.
package h.d.b;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the short name the decompiled code calls; hands on to kotlin's own. */
public final class g_2 {
    private g_2() {
    }

    /** A value that must not be null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A non-null parameter that was given null. */
    public static void a(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** A lateinit property read before it was set. */
    public static void b(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
