/*
 * Row-click callback that accepts any JournalItem, including null, and does nothing; the shared
 * INSTANCE lets every caller reuse one object.
 */
package app.accountbalance;

import app.dto.response.JournalItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickIgnorer extends Lambda<Unit> implements Function1<JournalItem, Unit> {
    public static final ItemClickIgnorer INSTANCE = new ItemClickIgnorer();

    public ItemClickIgnorer() {
        super(1);
    }

    @Override
    public Unit invoke(JournalItem journalItem) {
        return Unit.INSTANCE;
    }
}
