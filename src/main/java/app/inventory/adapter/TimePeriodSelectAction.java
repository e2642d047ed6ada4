package app.inventory.adapter;

import android.view.View;

import app.report.dto.SelectableItem;
import app.report.dto.TitledList;

/**
 * Bridges a tapped time-period entry in the nested grid back to the owning ChooseTimeAdapter. The
 * list passed to the constructor is not stored.
 */
public final class TimePeriodSelectAction extends v1.n.c.i implements v1.n.b.p<SelectableItem, Integer, v1.h> {
    public final View $holder;
    public final ChooseTimeAdapter this$0;

    @Override // v1.n.b.p
    public v1.h a(SelectableItem selectableItem, Integer num) {
        invoke(selectableItem, num.intValue());
        return v1.h.a;
    }

    public TimePeriodSelectAction(View view, ChooseTimeAdapter adapter, TitledList list) {
        super(2);
        this.$holder = view;
        this.this$0 = adapter;
    }

    public final void invoke(SelectableItem item, int position) {
        // The callback gets the entry's type, not its position; a null entry sends type 0. It is
        // skipped when unset.
        v1.n.b.p<? super SelectableItem, ? super Integer, v1.h> onTimePeriodSelected = this.this$0.onTimePeriodSelected;
        if (onTimePeriodSelected != null) {
            v1.h unit = onTimePeriodSelected.a(item, item != null ? item.type : 0);
        }
        PeriodAdapter periodAdapter = this.this$0.timePeriodAdapter;
        if (periodAdapter != null) {
            // The refresh goes through the adapter's current timePeriodAdapter field, so it
            // reaches the nested adapter bound last.
            periodAdapter.notifyItemChanged(position);
        }
    }
}
