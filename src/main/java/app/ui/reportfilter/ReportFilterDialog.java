/*
 * Bottom dialog that lists FinancialReportPeriod entries for choosing a report period.
 * onViewCreated builds a ReportFilterAdapter over items with a ReportSelectHandler, attaches it to
 * the vertical rvData list and wires tvCancel to ReportCancelClick. findCachedView keeps views
 * looked up per id, and onDestroyView empties that cache so the next view hierarchy starts fresh.
 */
package app.ui.reportfilter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewIds;
import app.report.dto.FinancialReportPeriod;
import app.base.dialog.BaseBottomDialog;
import app.ui.reportfilter.adapter.ReportFilterAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import t1.a.p.h.ViewExtensions;

import vn.com.cyretro.smemobile.R;

public final class ReportFilterDialog extends BaseBottomDialog {
    /**
     * Id-to-view cache used by findCachedView. It is created lazily on first lookup.
     */
    public HashMap _$_findViewCache;
    public Function1<? super FinancialReportPeriod, Unit> onItemSelected;
    public ReportFilterAdapter adapter;
    /**
     * List shown in the dialog. ReportSelectHandler walks it to clear every isSelected flag.
     */
    public ArrayList<FinancialReportPeriod> items = new ArrayList<>();
    /**
     * Last chosen period. ReportSelectHandler sets it before notifying onItemSelected.
     */
    public FinancialReportPeriod selectedItem;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.adapter = new ReportFilterAdapter(getBaseActivity(), this.items, new ReportSelectHandler(this));
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvData);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity(), 1, false));
        ((RecyclerView) findCachedView(ViewIds.rvData)).setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.rvData);
        recyclerView2.setAdapter(this.adapter);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvCancel);
        ViewExtensions.setOnClick(appCompatTextView, new ReportCancelClick(this));
    }

    /**
     * Returns the cached view when one is present. Otherwise it looks the view up in the
     * fragment's root and caches the result, including a null from findViewById, so a missing id
     * stays null until the cache is cleared. When the fragment has no root view it returns null
     * and caches nothing.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_filter_reporting_report;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps views from the destroyed hierarchy from being returned once the view
        // is recreated.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
