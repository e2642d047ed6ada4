/*
 * Recycler adapter for title-and-content rows. It gives LoadMoreAdapter the item_data_info layout,
 * wraps each item view in a plain BaseViewHolder, and binds an ItemData by using its field's label
 * resource as the title and its value as the content.
 */
package app.datainfo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.model.enums.DbInfoField;
import app.ui.item.ItemData;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class DataInfoAdapter extends LoadMoreAdapter {
    @Override
    public int getItemLayoutRes() {
        return R.layout.item_data_info;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int viewType) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, ListItem item, int position) {
        // Every list item is assumed to be an ItemData. Any other ListItem subtype makes this cast
        // throw ClassCastException.
        ItemData data = (ItemData) item;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        View view = holder.itemView;
        // The title is written only when both the item and its field are non-null. Otherwise a
        // recycled view keeps the title it showed before.
        if (data != null) {
            DbInfoField field = (DbInfoField) data.field;
            if (field != null) {
                int titleRes = field.labelRes;
                TextView titleView = (AppCompatTextView) view.findViewById(ViewIds.tvTitle);
                Intrinsics.checkNotNullExpressionValue(titleView, "tvTitle");
                titleView.setText(view.getContext().getString(titleRes));
            }
        }

        TextView contentView = (AppCompatTextView) view.findViewById(ViewIds.tvContent);
        Intrinsics.checkNotNullExpressionValue(contentView, "tvContent");
        // The value is cast to String, and a null item clears the content text.
        contentView.setText(data != null ? (String) data.value : null);
    }

    public DataInfoAdapter(Context ctx, ArrayList items) {
        super(ctx, items);
        // The null check runs after super, so a null context has already reached LoadMoreAdapter
        // by then.
        if (ctx == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        }
    }
}
