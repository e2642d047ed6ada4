/*
 * No-op consumers of ItemStockResponse, offered as three shared instances so callers can pass a
 * callback that does nothing.
 */
package unnamed;

import app.dto.response.ItemStockResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportStateConsumer extends Lambda<Unit> implements Function1<ItemStockResponse, Unit> {
    /**
     * NONE, EMPTY and SKIP differ only in id; all three return Unit without reading the item.
     */
    public static final ReportStateConsumer NONE = new ReportStateConsumer(0);
    public static final ReportStateConsumer EMPTY = new ReportStateConsumer(1);
    public static final ReportStateConsumer SKIP = new ReportStateConsumer(2);
    public final int id;

    public ReportStateConsumer(int i) {
        super(1);
        this.id = i;
    }

    // Every variant ignores the item
    @Override
    public final Unit invoke(ItemStockResponse item) {
        int i = this.id;
        if (i == 0) {
            return Unit.INSTANCE;
        } else if (i == 1) {
            return Unit.INSTANCE;
        } else if (i == 2) {
            return Unit.INSTANCE;
        } else {
            // An instance built with any other id throws NullPointerException when invoked.
            throw null;
        }
    }
}
