/*
 * Lists warehouses as single-choice rows. The label combines code and name when a code exists, and
 * a radio button mirrors each StockItem's isSelected flag. Taps on the whole row go to onItemClick
 * through WareHouseClickAction.
 */
package app.inventory.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import app.common.ViewIds;
import app.dto.response.StockItem;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import t1.a.p.h.ViewExtensions;
import vn.com.cyretro.smemobile.R;

public final class WareHouseAdapter extends LoadMoreAdapter {
    /**
     * Read by WareHouseClickAction at tap time.
     */
    public final Function1<StockItem, Unit> onItemClick;

    public WareHouseAdapter(Context ctx, ArrayList<StockItem> arrItems, Function1<? super StockItem, Unit> onItemClick) {
        super(ctx, arrItems);
        this.onItemClick = (Function1<StockItem, Unit>) onItemClick;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_ware_house;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @Nullable ListItem item, int position) {
        StockItem data = (StockItem) item;
        View view = holder.itemView;
        RadioButton rdSelect = view.findViewById(ViewIds.rdSelect);
        // The radio button does not respond to its own taps, so its checked state comes from
        // isSelected at bind time and selection is driven by the row click.
        rdSelect.setClickable(false);
        String stockCode = data != null ? data.stockCode : null;
        // The code is trimmed only to test whether it is empty; the label below uses the untrimmed
        // code. For example, code " " with name "Main" shows just "Main", while code "K1" shows
        // "K1 - Main".
        CharSequence trimmedCode = stockCode != null ? StringsKt.trim((CharSequence) stockCode).toString() : null;
        TextView tvNameStock;
        if (trimmedCode == null || trimmedCode.length() == 0) {
            tvNameStock = view.findViewById(ViewIds.tvNameStock);
            tvNameStock.setText(data != null ? data.stockName : null);
        } else {
            tvNameStock = view.findViewById(ViewIds.tvNameStock);
            // String concatenation turns a null name into the text "null" after the separator.
            tvNameStock.setText((data != null ? data.stockCode : null) + " - " + (data != null ? data.stockName : null));
        }
        RadioButton rdSelectButton = view.findViewById(ViewIds.rdSelect);
        // Set on every bind, so a recycled row drops a previous check; a null item shows
        // unchecked.
        rdSelectButton.setChecked(data != null ? data.isSelected : false);

        ViewExtensions.setOnClick(view, new WareHouseClickAction(this, data));

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateItemViewHolder(@NotNull View view, int i) {
        return new BaseViewHolder(view);
    }

}
