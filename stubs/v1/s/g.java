// Stands in for kotlin.text.StringsKt (the merged StringsKt facade) under the obfuscated name v1.s.g:
// each member hands on to the real stdlib; the int "mask" arguments are the compiler's default-argument
// bits (a set bit takes the parameter's default).
package v1.s;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class g {
    private g() {
    }

    /** equals(first, second, ignoreCase = false). */
    public static boolean b(String first, String second, boolean ignoreCase, int mask) {
        return StringsKt.equals(first, second, (mask & 2) == 0 && ignoreCase);
    }

    /** replace(text, oldValue, newValue, ignoreCase = false). */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** replace(text, oldValue, newValue, ignoreCase). */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** contains(text, other, ignoreCase = false). */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** contains(text, other, ignoreCase). */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split(text, delimiters, ignoreCase = false, limit = 0). */
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** trim(text). */
    public static CharSequence c(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** replaceRange(text, range, replacement). */
    public static CharSequence a(CharSequence text, IntRange range, CharSequence replacement) {
        return StringsKt.replaceRange(text, range, replacement);
    }
}
