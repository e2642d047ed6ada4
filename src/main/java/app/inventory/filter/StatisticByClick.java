/*
 * Debounced click handler for StatisticByDialog. Index 0 applies the choice by sending the
 * selected PeriodType to onStatisticSelected before dismissing, and index 1 only dismisses.
 */
package app.inventory.filter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatisticByClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    public final Object owner;

    @Override
    public final Unit invoke(View view) {
        int i = this.index;
        if (i == 0) {
            StatisticByDialog dialog = (StatisticByDialog) this.owner;
            Function1 onStatisticSelected = dialog.onStatisticSelected;
            if (onStatisticSelected != null) {
                // Sends the value last stored by the radio group listener, or the preset one if
                // nothing changed. It can be null when no period was ever set.
                onStatisticSelected.invoke(dialog.selectedStatistic);
            }
            ((StatisticByDialog) this.owner).dismiss();
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((StatisticByDialog) this.owner).dismiss();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public StatisticByClick(int i, Object obj) {
        super(1);
        this.index = i;
        this.owner = obj;
    }
}
