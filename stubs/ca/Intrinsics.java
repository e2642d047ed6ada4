// Stands in for kotlin.jvm.internal.Intrinsics under its second-generation name ca.Intrinsics (class
// renamed, members obfuscated, arguments swapped): each member hands on to the real Intrinsics.
package ca;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void d(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException(name). */
    public static void k(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
