/*
 * Binds BusinessInfoResponse items into suggestion rows for LoadMoreAdapter. Each row shows the
 * tax code formatted through a string template and upper-cased, and the company name as is. Each
 * bind attaches a SuggestItemClick, which at click time reads onItemClick from this adapter and
 * passes it the row's item.
 */
package app.tax.suggest;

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

public final class SuggestAdapter extends LoadMoreAdapter {
    /**
     * Row click callback. It is not checked for null in the constructor, and a null value makes
     * SuggestItemClick skip it.
     */
    public final Function1<BusinessInfoResponse, Unit> onItemClick;

    public SuggestAdapter(Context context, ArrayList<BusinessInfoResponse> list, Function1<? super BusinessInfoResponse, Unit> onItemClick) {
        super(context, list);
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(list, "items");
        this.onItemClick = (Function1<BusinessInfoResponse, Unit>) onItemClick;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public int getItemLayoutRes() {
        return R.layout.item_suggest_tax_code;
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        return new BaseViewHolder(view);
    }

    @Override // app.ui.pagination.LoadMoreAdapter
    public void onBindViewHolder(BaseViewHolder baseViewHolder, ListItem listItem, int i) {
        // Every list item must be a BusinessInfoResponse for this cast to work. A null item still
        // binds, as traced below.
        BusinessInfoResponse businessInfoResponse = (BusinessInfoResponse) listItem;
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "holder");
        View view = baseViewHolder.itemView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvTaxCode);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "tvTaxCode");
        // Resources.getString formats the tax code into template_tax_code_short with
        // String.format. A null item passes null as the argument, so the text contains "null",
        // which the next step turns into "NULL".
        String string = view.getResources().getString(R.string.template_tax_code_short, businessInfoResponse != null ? businessInfoResponse.taxCode : null);
        Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.st…ode_short, data?.taxCode)");
        // toUpperCase without a Locale uses the device's default locale, so the same code can be
        // cased differently on devices with different languages.
        String upperCase = string.toUpperCase();
        Intrinsics.checkExpressionValueIsNotNull(upperCase, "(this as java.lang.String).toUpperCase()");
        appCompatTextView.setText(upperCase);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.tvCompanyName);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "tvCompanyName");
        appCompatTextView2.setText(businessInfoResponse != null ? businessInfoResponse.companyName : null);
        // The row view and a handler bound to this position's item are passed to t1.a.p.h.d_2.a,
        // so a rebound row reports the item it now shows.
        t1.a.p.h.d_2.a(view, new SuggestItemClick(this, businessInfoResponse));
    }
}
