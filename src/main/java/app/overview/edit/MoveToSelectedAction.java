/*
 * Runs when a row of rvDataNoSelect is clicked and moves its ChartTypeOption from
 * selection.selectedItems to selection.items. It marks the option, removes it, refreshes the first
 * list, appends it to items, refreshes the draggable list and updates the label. This mirrors
 * EditOverviewFragment.onItemDeselected in the other direction.
 */
package app.overview.edit;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.report.dto.ChartTypeOption;
import app.report.dto.ChartTypeSelection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoveToSelectedAction extends Lambda<Unit> implements Function1<ChartTypeOption, Unit> {
    public final EditOverviewFragment fragment;

    public MoveToSelectedAction(EditOverviewFragment editOverviewFragment) {
        super(1);
        this.fragment = editOverviewFragment;
    }

    @Override
    public Unit invoke(ChartTypeOption item) {
        if (item != null) {
            // OverviewItemAdapter reads this flag to choose the remove icon and show the handle.
            item.isGroupAdd = true;
        }
        ChartTypeSelection selection = fragment.selection;

        if (selection != null)
        {
            ArrayList<ChartTypeOption> selectedItems = selection.selectedItems;
            if (selectedItems != null) {
                // Removes the first equal element, and does nothing if the option is not there.
                selectedItems.remove(item);
            }
        }
        RecyclerView rvDataNoSelect = (RecyclerView) fragment.findCachedView(ViewIds.rvDataNoSelect);
        Intrinsics.checkNotNullExpressionValue(rvDataNoSelect, "rvDataNoSelect");
        RecyclerView.Adapter adapter = rvDataNoSelect.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        ChartTypeSelection selectionAfter = fragment.selection;
        if (selectionAfter != null)
        {
            ArrayList<ChartTypeOption> items = selectionAfter.items;
            if (items != null) {
                // The option is appended at the end, so a moved option becomes the last row of the
                // draggable list.
                items.add(item);
            }
        }
        RecyclerView rvDataSelecte = (RecyclerView) fragment.findCachedView(ViewIds.rvDataSelect);
        Intrinsics.checkNotNullExpressionValue(rvDataSelecte, "rvDataSelect");

        RecyclerView.Adapter adapter2 = rvDataSelecte.getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        fragment.updateEmptyView();
        return Unit.INSTANCE;
    }
}
