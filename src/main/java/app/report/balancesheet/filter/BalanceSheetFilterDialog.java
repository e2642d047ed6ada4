/*
 * Bottom-sheet filter for the balance sheet report that shows the chosen branch and reporting
 * period and opens a picker for each. Taps on the two rows go to BranchDialogOpener and
 * PeriodDialogOpener, whose handlers write back into selectedBranch and selectedPeriod. A branch
 * change makes the presenter fetch periods, which return through onPeriodsLoaded. Views are looked
 * up once per id and kept in _$_findViewCache until onDestroyView clears it. selectedBranch,
 * selectedPeriod and branches are read in onViewCreated, so values set later reach the rows only
 * through a picker.
 */
package app.report.balancesheet.filter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.auth.session.BasePresenterContract;
import app.auth.session.dialog.BaseBottomSheetDialog;
import app.common.ViewIds;
import app.dto.response.BranchResponse;
import app.report.dto.FinancialReportPeriod;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.RefreshViewClickListener;

import t1.a.p.h.d_2;

import kotlin.jvm.functions.Function3;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;

public final class BalanceSheetFilterDialog extends BaseBottomSheetDialog implements BalanceSheetFilterView {
    /**
     * Created on first lookup and keyed by view id.
     */
    public HashMap _$_findViewCache;
    public BranchResponse selectedBranch;
    public String reportId;
    public FinancialReportPeriod selectedPeriod;
    public Function3<? super BranchResponse, ? super FinancialReportPeriod, ? super ArrayList<FinancialReportPeriod>, kotlin.Unit> onFilterSelected;
    /**
     * Matched against selectedBranch by organizationUnitId when the view is created.
     */
    public ArrayList<BranchResponse> branches = new ArrayList<>();
    /**
     * Replaced by onPeriodsLoaded only when it receives a non-null list.
     */
    public ArrayList<FinancialReportPeriod> periods = new ArrayList<>();

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new BalanceSheetFilterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_filter_balance_sheet_dialog;
    }

    /**
     * With no root view yet it returns null and caches nothing. A lookup that finds nothing stores
     * null, which reads as a miss, so it is retried on the next call.
     */
    public View getCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A null view fails Kotlin's null-parameter check before any setup runs.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        ViewTextDetail branchView = (ViewTextDetail) getCachedView(ViewIds.viewBranch);
        BranchResponse branch = this.selectedBranch;
        // String.valueOf turns a missing branch or name into the text "null".
        branchView.setContent(String.valueOf(branch != null ? branch.organizationUnitName : null));
        ((ViewTextDetail) getCachedView(ViewIds.viewBranch)).setItemClickListener(new BranchDialogOpener(this));
        ViewTextDetail periodView = (ViewTextDetail) getCachedView(ViewIds.viewReportingPeriod);
        FinancialReportPeriod period = this.selectedPeriod;
        periodView.setContent(String.valueOf(period != null ? period.periodName : null));
        ((ViewTextDetail) getCachedView(ViewIds.viewReportingPeriod)).setItemClickListener(new PeriodDialogOpener(this));
        BranchResponse current = this.selectedBranch;
        if (current != null) {
            // point the selection at the matching entry of the branch list and mark it
            for (BranchResponse candidate : branches) {
                // The loop does not stop at the first match, so with duplicate ids every match is
                // marked and the last one becomes selectedBranch.
                if (Intrinsics.areEqual(candidate != null ? (Object) candidate.organizationUnitId : (Object) null, (Object) current.organizationUnitId)) {
                    if (candidate != null) {
                        candidate.enabled = true;
                    }
                    this.selectedBranch = candidate;
                }
            }
        }
        AppCompatTextView applyView = (AppCompatTextView) getCachedView(ViewIds.tvApply);
        d_2.a(applyView, new RefreshViewClickListener(0, this));
        AppCompatTextView clearView = (AppCompatTextView) getCachedView(ViewIds.tvClear);
        d_2.a(clearView, new RefreshViewClickListener(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops lookups from returning views of the old
        // hierarchy.
        clearViewCache();
    }

    @Override
    public void onPeriodsLoaded(ArrayList<FinancialReportPeriod> arrayList) {
        if (arrayList != null) {
            this.periods = arrayList;
        }
        ViewTextDetail viewTextDetail = (ViewTextDetail) getCachedView(ViewIds.viewReportingPeriod);
        FinancialReportPeriod first = CollectionsKt.getOrNull(this.periods, 0);
        viewTextDetail.setContent(String.valueOf(first != null ? first.periodName : null));
    }
}
