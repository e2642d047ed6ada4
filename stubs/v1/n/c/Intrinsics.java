// Stands in for kotlin.jvm.internal.Intrinsics under its half-renamed name v1.n.c.Intrinsics (class
// renamed, members still obfuscated): each member hands on to the real Intrinsics (kotlin-stdlib).
// a(String) throws the exception the real class throws for a null parameter (its
// throwParameterIsNullException is private there).
package v1.n.c;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** checkExpressionValueIsNotNull(value, expression). */
    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual(first, second). */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** throwParameterIsNullException(name). */
    public static void a(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
    }

    /** throwUninitializedPropertyAccessException(name). */
    public static void b(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** throwNpe(). */
    public static void a() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }
}
