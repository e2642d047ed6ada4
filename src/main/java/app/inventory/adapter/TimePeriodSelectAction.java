/*
 * Callback that ChooseTimeAdapter hands to each PeriodAdapter. On a pick it reports the item and
 * its type to onTimePeriodSelected, then asks ChooseTimeAdapter's current timePeriodAdapter to
 * redraw the picked position.
 */
package app.inventory.adapter;

import android.view.View;

import app.report.dto.SelectableItem;
import app.report.dto.TitledList;

public final class TimePeriodSelectAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<SelectableItem, Integer, kotlin.Unit> {
    public final View $holder;
    public final ChooseTimeAdapter this$0;

    @Override // kotlin.jvm.functions.Function2
    public kotlin.Unit invoke(SelectableItem selectableItem, Integer num) {
        // The boxed overload unboxes the position and delegates to the int overload.
        invoke(selectableItem, num.intValue());
        return kotlin.Unit.INSTANCE;
    }

    public TimePeriodSelectAction(View view, ChooseTimeAdapter adapter, TitledList list) {
        super(2);
        this.$holder = view;
        this.this$0 = adapter;
    }

    public final void invoke(SelectableItem item, int position) {
        kotlin.jvm.functions.Function2<? super SelectableItem, ? super Integer, kotlin.Unit> onTimePeriodSelected = this.this$0.onTimePeriodSelected;
        if (onTimePeriodSelected != null) {
            // The second argument is the item's type, not its position. A null item reports 0.
            kotlin.Unit unit = onTimePeriodSelected.invoke(item, item != null ? item.type : 0);
        }
        // This is read at call time rather than captured, so it is whichever PeriodAdapter
        // ChooseTimeAdapter built in its latest bind.
        PeriodAdapter periodAdapter = this.this$0.timePeriodAdapter;
        if (periodAdapter != null) {
            periodAdapter.notifyItemChanged(position);
        }
    }
}
