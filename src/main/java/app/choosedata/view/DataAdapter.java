/*
 * Binds a paged list of database entries into rows of a load-more list. Each row shows the entry's
 * name, is styled active or inactive from its enabled flag, and forwards taps to a callback
 * supplied at construction. LoadMoreAdapter inflates the layout named by getItemLayoutRes, wraps
 * it through onCreateItemViewHolder, and calls bindItem for each position. bindItem attaches a
 * fresh DataItemClickListener, which reads itemClickListener back from this adapter when the row
 * is tapped.
 */
package app.choosedata.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.common.ViewIds;
import app.dto.response.DatabaseInfoResponse;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class DataAdapter extends LoadMoreAdapter {
    /**
     * Receives the tapped entry, which is null when the bound list item was null.
     * DataItemClickListener reads this field at click time.
     */
    public final Function1<DatabaseInfoResponse, Unit> itemClickListener;

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_change_data;
    }

    @SuppressWarnings("unchecked")
    public DataAdapter(Context context, ArrayList<DatabaseInfoResponse> arrayList, Function1<? super DatabaseInfoResponse, Unit> onItemClick) {
        super(context, arrayList);
        if (context != null) {
            // The unchecked cast drops the wildcard so the field can be invoked with a
            // DatabaseInfoResponse, the only type DataItemClickListener passes to it.
            this.itemClickListener = (Function1<DatabaseInfoResponse, Unit>) onItemClick;
            return;
        }
        // A null context fails here with an exception naming the ctx parameter, after the super
        // call has already run.
        Intrinsics.checkNotNullParameter(null, "ctx");
        throw null;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        if (view != null) {
            return new BaseViewHolder(view);
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, ListItem listItem, int i) {
        // Every list item is assumed to be a DatabaseInfoResponse; any other ListItem subtype
        // fails this cast.
        DatabaseInfoResponse databaseInfoResponse = (DatabaseInfoResponse) listItem;
        if (baseViewHolder != null) {
            boolean enabled = true;
            View view = baseViewHolder.itemView;
            TextView textView = (AppCompatTextView) view.findViewById(ViewIds.tvDataName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvDataName");
            textView.setText(databaseInfoResponse != null ? databaseInfoResponse.databaseName : null);
            // A null entry is styled the same way as a disabled one.
            if (databaseInfoResponse == null || !databaseInfoResponse.enabled) {
                enabled = false;
            }
            // Both branches set the text colour, the icon and the checkmark visibility, so a
            // recycled row never keeps the previous entry's styling. For example, an enabled row
            // reused for a disabled entry gets the gray theme colour and loses its checkmark.
            if (enabled) {
                ((AppCompatTextView) view.findViewById(ViewIds.tvDataName)).setTextColor(ContextCompat.getColor(view.getContext(), R.color.textBlue));
                ((AppCompatImageView) view.findViewById(ViewIds.ivDataIcon)).setImageResource(R.drawable.ic_data_active);
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.ivDataChecked);
                Intrinsics.checkExpressionValueIsNotNull(appCompatImageView, "ivDataChecked");
                ViewExtensions.show(appCompatImageView);
            } else {
                ((AppCompatTextView) view.findViewById(ViewIds.tvDataName)).setTextColor(ContextCompat.getColor(view.getContext(), ViewExtensions.resolveAttr(view, R.attr.theme_colorIconGray, null, false, 6)));
                ((AppCompatImageView) view.findViewById(ViewIds.ivDataIcon)).setImageResource(R.drawable.ic_data_inactive);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(ViewIds.ivDataChecked);
                Intrinsics.checkExpressionValueIsNotNull(appCompatImageView2, "ivDataChecked");
                ViewExtensions.hide(appCompatImageView2);
            }
            // The listener is replaced on every bind so it captures the current entry rather than
            // the one the recycled row showed before. Disabled entries still get a click listener.
            ViewExtensions.setOnClick(view, new DataItemClickListener(this, databaseInfoResponse));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "holder");
        throw null;
    }
}
