/*
 * Binds ChartTypeSelection items to the edit-overview row by passing the row's tvEdit text view
 * and an OpenEditAction to the d_2.a helper. onCreateViewHolder inflates item_edit_overview into a
 * BaseViewHolder without attaching it.
 */
package app.debt.overview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.common.ViewIds;
import app.report.dto.ChartTypeSelection;
import app.ui.pagination.BaseViewHolder;

import vn.com.cyretro.smemobile.R;

public final class EditItemDelegate extends com.drakeet.multitype.ItemViewBinder {
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        return new BaseViewHolder(layoutInflater.inflate(R.layout.item_edit_overview, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, @NotNull Object o) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        ChartTypeSelection item = (ChartTypeSelection) o;
        final View view = viewHolder.itemView;

        // A new OpenEditAction is made on every bind, so a recycled row always carries the item it
        // currently shows.
        t1.a.p.h.d_2.a((TextView) view.findViewById(ViewIds.tvEdit), new OpenEditAction(view, item));
    }

}
