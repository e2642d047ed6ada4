// Stands in for kotlin.collections.CollectionsKt under its second-generation obfuscated name s9.i_2
// (arguments reordered): hands on to the real stdlib.
package s9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    /** getOrNull(list, index). */
    public static <T> T J0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
