/*
 * Binds rows of a label/value list: each item is an ItemData whose ContactField supplies a string
 * resource for the title and whose value fills the content text. LoadMoreAdapter receives the
 * context and list through the constructor, and the overrides give it the row layout, a plain
 * BaseViewHolder per row and the per-row binding.
 */
package app.ui.info;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.model.enums.ContactField;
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
    public void bindItem(BaseViewHolder baseViewHolder, ListItem listItem, int i) {
        if (baseViewHolder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        View view = baseViewHolder.itemView;
        // An item that is not an ItemData fails this cast; a null item skips the title and clears
        // the content.
        ItemData data = (ItemData) listItem;
        if (data != null) {
            ContactField field = (ContactField) data.field;
            // Without a field the title is not set, so the row keeps whatever title text its view
            // already had.
            if (field != null) {
                int labelRes = field.labelRes;
                TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvTitle);
                Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
                textView.setText(view.getContext().getString(labelRes));
            }
        }
        // The content is set in every case, unlike the title.
        TextView textView2 = (AppCompatTextView) view.findViewById(ViewIds.tvContent);
        Intrinsics.checkNotNullExpressionValue(textView2, "tvContent");
        textView2.setText(data != null ? (String) data.value : null);
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        if (view != null) {
            return new BaseViewHolder(view);
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    public DataInfoAdapter(Context context, ArrayList arrayList) {
        // The ctx null check runs only after the base constructor has already received the value.
        super(context, arrayList);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        }
    }
}
