/*
 * List adapter built on LoadMoreAdapter that shows one text line per item, the name of each
 * NameHolder, using the item_in_ward_stock_detail2 row layout. bindItem sets only the text and
 * attaches no click handler to the rows.
 */
package app.ui.wardstock.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.common.ViewIds;
import app.report.dto.NameHolder;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class WardStockDetailAdapter extends LoadMoreAdapter {
    @Override
    public void bindItem(BaseViewHolder holder, ListItem item, int position) {
        // A null item binds as null text rather than throwing.
        NameHolder nameHolder = (NameHolder) item;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        // The view is looked up on every bind. The check below throws if the row layout has no
        // tvContent view.
        TextView tvContent = holder.itemView.findViewById(ViewIds.tvContent);
        Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
        tvContent.setText(nameHolder != null ? nameHolder.name : null);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_in_ward_stock_detail2;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        // A null view fails Kotlin's non-null parameter check, which throws.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        return new BaseViewHolder(view);
    }

    public WardStockDetailAdapter(Context ctx, ArrayList<NameHolder> items, Function1<? super NameHolder, Unit> onItemClickListener) {
        super(ctx, items);
        // The superclass has already received the context before this check, and a null context
        // throws here.
        if (ctx == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        }
    }
}
