/*
 * Binds FinancialReportPeriod entries into item_choose_branch rows, showing the period name and a
 * radio icon from the isSelected flag. Each row gets a ReportItemClick that passes the tapped
 * period to onItemSelected. The adapter never changes isSelected itself; in ReportFilterDialog,
 * ReportSelectHandler updates the flags and then calls notifyDataSetChanged.
 */
package app.ui.reportfilter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.model.list.ListItem;
import app.report.dto.FinancialReportPeriod;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.R;

public final class ReportFilterAdapter extends LoadMoreAdapter {
    /**
     * Receives the tapped period. In ReportFilterDialog this is a ReportSelectHandler.
     */
    public final Function1<FinancialReportPeriod, Unit> onItemSelected;

    public ReportFilterAdapter(Context context, ArrayList<FinancialReportPeriod> arrayList, Function1<? super FinancialReportPeriod, Unit> listener) {
        super(context, arrayList);
        this.onItemSelected = (Function1<FinancialReportPeriod, Unit>) listener;
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, ListItem listItem, int i) {
        FinancialReportPeriod financialReportPeriod = (FinancialReportPeriod) listItem;
        View view = baseViewHolder.itemView;
        TextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.tvContent);
        // A null entry shows empty text and, below, the unchecked icon.
        appCompatTextView.setText(financialReportPeriod != null ? financialReportPeriod.periodName : null);
        ((AppCompatImageView) view.findViewById(ViewIds.ivSort))
                .setImageResource(financialReportPeriod != null && financialReportPeriod.isSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_check_none);
        // A new handler per bind keeps a recycled row reporting the period it currently shows.
        ViewExtensions.setOnClick(view, new ReportItemClick(this, financialReportPeriod));
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view, int i) {
        return new BaseViewHolder(view);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_choose_branch;
    }
}
