/*
 * Reads one int field of a PinnedPosition as a boxed Integer, for use where a Kotlin Function1 is
 * expected. ordinalExtractor returns group and valueExtractor returns position. Both return null
 * for a null argument instead of throwing.
 */
package unnamed;

import app.report.dto.PinnedPosition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntegerFieldExtractor extends Lambda<Integer> implements Function1<PinnedPosition, Integer> {
    /**
     * These instances hold no target, so one shared copy of each can serve every caller.
     */
    public static final IntegerFieldExtractor ordinalExtractor = new IntegerFieldExtractor(0);
    public static final IntegerFieldExtractor valueExtractor = new IntegerFieldExtractor(1);
    // Selects which field is read.
    public final int variant;

    @Override
    public final Integer invoke(PinnedPosition pinnedPosition) {
        Integer num = null;
        switch (this.variant) {
            case 0:
                if (pinnedPosition != null)
                    num = Integer.valueOf(pinnedPosition.group);
                break;
            case 1:
                if (pinnedPosition != null)
                    num = Integer.valueOf(pinnedPosition.position);
                break;
            default:
                // Any variant other than 0 or 1 throws a NullPointerException, even for a null
                // argument.
                throw null;
        }
        return num;
    }

    public IntegerFieldExtractor(int i) {
        super(1);
        this.variant = i;
    }
}
