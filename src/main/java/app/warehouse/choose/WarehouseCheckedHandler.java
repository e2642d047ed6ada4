package app.warehouse.choose;

import androidx.recyclerview.widget.RecyclerView;

import app.dto.response.StockItem;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Click callback handed to WareHouseAdapter. It walks the dialog's own warehouses list, the same
 * object the adapter shows, so the flags set here appear on the next redraw.
 */
public final class WarehouseCheckedHandler extends i implements l<StockItem, h> {
    public final ChooseWarehouseDialog dialog;

    // Selects only the clicked warehouse, refreshes the list and confirms the choice
    @Override
    public h a(StockItem stockItem) {
        for (StockItem stockItem2 : this.dialog.warehouses) {
            if (stockItem2 != null) {
                stockItem2.selected = v1.s.g.b(stockItem2.stockId, stockItem != null ? stockItem.stockId : null, false, 2);
            }
        }
        RecyclerView.g<?> gVar = this.dialog.adapter;
        if (gVar != null) {
            gVar.a_4.b();
        }
        // The selected flags must be set before confirmSelection, which looks up the first
        // selected row.
        ChooseWarehouseDialog.confirmSelection(this.dialog);
        return h.a;
    }

    public WarehouseCheckedHandler(ChooseWarehouseDialog chooseWarehouseDialog) {
        super(1);
        this.dialog = chooseWarehouseDialog;
    }
}
