/*
 * Adapter callback for ChooseWarehouseDialog; it rewrites selection in the dialog's shared
 * warehouses list, which confirmSelection then reads.
 */
package app.warehouse.choose;

import kotlin.text.StringsKt;
import androidx.recyclerview.widget.RecyclerView;

import app.dto.response.StockItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WarehouseCheckedHandler extends Lambda<Unit> implements Function1<StockItem, Unit> {
    public final ChooseWarehouseDialog dialog;

    // Selects only the clicked warehouse, refreshes the list and confirms the choice
    @Override
    public Unit invoke(StockItem stockItem) {
        for (StockItem stockItem2 : this.dialog.warehouses) {
            if (stockItem2 != null) {
                // Case-sensitive stockId equality, where two nulls count as equal; entries sharing
                // an id are all marked, and confirmSelection posts the first of them.
                stockItem2.isSelected = StringsKt.equals(stockItem2.stockId, stockItem != null ? stockItem.stockId : null, false);
            }
        }
        RecyclerView.Adapter<?> gVar = this.dialog.adapter;
        if (gVar != null) {
            gVar.notifyDataSetChanged();
        }
        // Must run after the loop, since confirmSelection posts whichever entry is flagged
        // selected.
        ChooseWarehouseDialog.confirmSelection(this.dialog);
        return Unit.INSTANCE;
    }

    public WarehouseCheckedHandler(ChooseWarehouseDialog chooseWarehouseDialog) {
        super(1);
        this.dialog = chooseWarehouseDialog;
    }
}
