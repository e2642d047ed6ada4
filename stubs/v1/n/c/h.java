// Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name v1.n.c.h: each member hands on
// to the real Intrinsics (kotlin-stdlib). a(String) throws the exception the real class throws for a
// null parameter (its throwParameterIsNullException is private there).
package v1.n.c;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    private h() {
    }

    /** checkExpressionValueIsNotNull(value, expression). */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual(first, second). */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** throwParameterIsNullException(name). */
    public static void a(String name) {
        Intrinsics.checkNotNullParameter(null, name);
    }

    /** throwUninitializedPropertyAccessException(name). */
    public static void b(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** throwNpe(). */
    public static void a() {
        Intrinsics.throwNpe();
    }
}
