// Stands in for kotlin.ranges.RangesKt under its obfuscated name v1.p.d: hands on to the real stdlib.
package v1.p;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class d {
    private d() {
    }

    /** until(from, to). */
    public static IntRange b(int from, int to) {
        return RangesKt.until(from, to);
    }
}
