/*
 * Click handler for a PeriodAdapter cell: it flips the captured SelectableItem's isSelected flag,
 * then reports the item and its position to the adapter's listener.
 */
package app.inventory.adapter;

import android.view.View;

import app.report.dto.SelectableItem;

public final class TimePeriodClickListener implements View.OnClickListener {
    public final PeriodAdapter this$0;
    public final SelectableItem $timePeriod;
    public final int $position;

    public TimePeriodClickListener(PeriodAdapter periodAdapter, SelectableItem selectableItem, int position) {
        this.this$0 = periodAdapter;
        this.$timePeriod = selectableItem;
        this.$position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectableItem selectableItem = this.$timePeriod;
        if (selectableItem != null) {
            // XOR with true toggles the flag, so a selected period becomes unselected and the
            // reverse. A null item is skipped, but the listener still runs with null.
            selectableItem.isSelected ^= true;
        }
        kotlin.jvm.functions.Function2 listener = this.this$0.listener;
        if (listener != null) {
            kotlin.Unit unit = (kotlin.Unit) listener.invoke(this.$timePeriod, Integer.valueOf(this.$position));
        }
    }
}
