/*
 * Binds a business report section made of a title and a nested vertical list of result rows from
 * an ItemListHolder. onCreateViewHolder inflates item_detail_business_report. Each bind builds a
 * fresh ResultReportAdapter over the holder's items and attaches it with a new
 * LinearLayoutManager, so a recycled row shows only the list of the item now bound.
 */
package app.overview.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import app.common.ViewIds;
import app.inventory.adapter.ResultReportAdapter;
import app.report.dto.ItemListHolder;
import app.ui.pagination.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.smemobile.R;

public final class BusinessReportDelegate extends ItemViewBinder {
    /**
     * Adapter of the most recent bind only; each bind replaces it, so it does not refer to every
     * visible row.
     */
    public ResultReportAdapter adapter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        View view = ((BaseViewHolder) holder).itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "this");
        ItemListHolder listHolder = (ItemListHolder) o;

        TextView textView = (TextView) view.findViewById(ViewIds.tvTiTle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvTiTle");
        textView.setText(listHolder.title);
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The adapter takes the row's own context and the holder's item list.
        this.adapter = new ResultReportAdapter(context, listHolder.items);
        ((RecyclerView) view.findViewById(ViewIds.rvData)).hasFixedSize();

        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rvData);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvData");
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.rvData);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "rvData");
        recyclerView2.setAdapter(this.adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null inflater or parent makes Intrinsics throw before any inflation is tried.
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
        }
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
        }
        // attachToRoot is false because RecyclerView adds the returned view itself.
        View view = layoutInflater.inflate(R.layout.item_detail_business_report, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…ss_report, parent, false)");
        return new BaseViewHolder(view);
    }
}
