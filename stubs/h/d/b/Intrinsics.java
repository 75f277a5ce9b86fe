package h.d.b;

/**
 * Kotlin's kotlin.jvm.internal.Intrinsics under the name and members the decompiled code calls,
 * including the ones the current stdlib no longer has in public; each hands on to kotlin's own.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    /** A non-null parameter that was given null. */
    public static void throwParameterIsNullException(String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** The same, under its short name. */
    public static void a(String parameterName) {
        throwParameterIsNullException(parameterName);
    }

    /** checkExpressionValueIsNotNull under its short name. */
    public static void a(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }

    /** throwNpe under its short name. */
    public static void a() {
        throwNpe();
    }

    public static void throwNpe() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
