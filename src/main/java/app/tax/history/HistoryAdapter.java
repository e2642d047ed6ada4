/*
 * Binds each cached tax code lookup, a BusinessInfoResponse, into a history row that shows its tax
 * code and company name. LoadMoreAdapter handles the list and asks this class for the row layout
 * and the view holder. A click on a row goes through a HistoryItemClick, which reads onItemClick
 * back from this adapter and passes it the row's item.
 */
package app.tax.history;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.business.response.BusinessInfoResponse;
import app.common.ViewIds;
import app.model.list.ListItem;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.R;

public final class HistoryAdapter extends LoadMoreAdapter {
    /**
     * Row click callback. HistoryItemClick reads it at click time, and the constructor does not
     * check it for null, so a null value makes row clicks do nothing.
     */
    public final Function1<BusinessInfoResponse, Unit> onItemClick;

    public HistoryAdapter(Context context, ArrayList<BusinessInfoResponse> list, Function1<? super BusinessInfoResponse, Unit> onItemClick) {
        super(context, list);
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(list, "items");
        this.onItemClick = (Function1<BusinessInfoResponse, Unit>) onItemClick;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public int getItemLayoutRes() {
        return R.layout.item_history_tax_code;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new BaseViewHolder(view);
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, int i) {
        // Every item in the list must be a BusinessInfoResponse for this cast to work. A null item
        // leaves both text views blank instead of failing.
        BusinessInfoResponse businessInfoResponse = (BusinessInfoResponse) listItem;
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        View view = baseViewHolder.itemView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvTaxCode);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "tvTaxCode");
        appCompatTextView.setText(businessInfoResponse != null ? businessInfoResponse.taxCode : null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvCompanyName);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "tvCompanyName");
        appCompatTextView2.setText(businessInfoResponse != null ? businessInfoResponse.companyName : null);
        // The row view and a handler bound to this position's item are passed to t1.a.p.h.d_2.a.
        // Doing this on each bind ties the view to the item it now shows.
        t1.a.p.h.d_2.a(view, new HistoryItemClick(this, businessInfoResponse));
    }
}
