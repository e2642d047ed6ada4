// Stands in for kotlin.jvm.internal.Intrinsics under its second-generation obfuscated name ca.h_2
// (arguments swapped): each member hands on to the real Intrinsics.
package ca;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {
    }

    /** checkNotNullParameter(value, name). */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue(value, expression). */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException(name). */
    public static void k(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** areEqual(first, second). */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
