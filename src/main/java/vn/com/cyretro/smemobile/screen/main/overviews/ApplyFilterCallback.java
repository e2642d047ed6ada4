/*
 * Receives the PermissionCache picked in the filter dialog, stores it in the holder it shares with
 * the dialog opener, and writes its branch id, branch name and dependent-branch flag into the
 * fragment's moneyDetail. That object is then saved as JSON under CACHE_MONEY_DETAIL, the
 * fragment's cashCard is reset and its position is passed to the adapter, and the presenter
 * requests the money detail report with the same moneyDetail. The steps run in this order so that
 * the cached JSON and the request both carry the new branch.
 */
package vn.com.cyretro.smemobile.screen.main.overviews;

import base.RequestExecutor;
import base.RequestUtils;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import g8.Gson;

import java.lang.ref.Reference;

import kotlin.Unit;

import debtfilter.DebtFilterCallback;
import debtfilter.DebtFilterPresenter;
import debtfilter.DebtFilterView;

import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

import prefs.AppPreferences;

import requests.PermissionCache;
import requests.ReportFilterBody;

/**
 * Applies the branch chosen in the filter dialog to the money detail request,
 * caches the request and reloads the cash card.
 */
public final class ApplyFilterCallback extends Lambda implements Function2 {
    /**
     * The holder is created by OverviewFragment$initRecyclerview$8 with the first selection, and
     * each call here overwrites it, so after each apply it holds the latest choice.
     */
    public final ObjectRef<PermissionCache> $branchHolder;
    public final OverviewFragment this$0;

    public ApplyFilterCallback(ObjectRef<PermissionCache> r2, OverviewFragment overviewFragment) {
        super(2);
        this.$branchHolder = r2;
        this.this$0 = overviewFragment;
    }

    /**
     * Neither argument is type-checked before the cast, so arguments of other types end in a
     * ClassCastException, and Unit is returned on both paths below.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ReportDebtBodyRequest reportDebtBodyRequest = (ReportDebtBodyRequest) o;
        PermissionCache permissionCache = (PermissionCache) o1;
        this.$branchHolder.element = permissionCache;
        OverviewFragment overviewFragment = this.this$0;
        ReportFilterBody reportFilterBody = overviewFragment.moneyDetail;
        if (reportFilterBody != null) {
            // A null selection or a null branch sets the branch id to null instead of keeping the
            // old value, and the name and flag below follow the same rule.
            reportFilterBody.setBranchID(permissionCache != null && permissionCache.branch != null ? permissionCache.branch.branchId : null);
        }
        ReportFilterBody reportFilterBody2 = overviewFragment.moneyDetail;
        if (reportFilterBody2 != null) {
            reportFilterBody2.setBranchName(permissionCache != null && permissionCache.branch != null ? permissionCache.branch.branchName : null);
        }
        ReportFilterBody reportFilterBody3 = overviewFragment.moneyDetail;
        if (reportFilterBody3 != null) {
            reportFilterBody3.setIncludeDependentBranch(permissionCache != null ? permissionCache.includeDependentBranch : null);
        }
        String json = new Gson().toJson(overviewFragment.moneyDetail);
        try {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            // If the preferences are not yet set up, the exception thrown here is caught and
            // logged below, so the cache write is skipped but the card reset and reload still run.
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "prefsEditor");
            editor.putString("CACHE_MONEY_DETAIL", json);
            Unit unit = Unit.INSTANCE;
            editor.apply();
        } catch (Exception e2) {
            String message = e2.getMessage();
            if (message != null) {
                Log.e("AppPreferences", message);
            }
        }
        overviewFragment.cashCard.callApi = true;
        overviewFragment.cashCard.data = null;
        // indexOf gives -1 when the card is not in the list, and the adapter is skipped; otherwise
        // it gives the card's index, such as 2 for the third item, which is passed on.
        if (overviewFragment.items.indexOf(overviewFragment.cashCard) > -1) {
            RecyclerView.Adapter listAdapter = overviewFragment.adapter;
            if (listAdapter != null) {
                listAdapter.g(overviewFragment.items.indexOf(overviewFragment.cashCard));
            }
        }
        DebtFilterPresenter debtFilterPresenter = (DebtFilterPresenter) overviewFragment.getPresenter();
        ReportFilterBody reportFilterBody4 = overviewFragment.moneyDetail;
        Reference viewRef = debtFilterPresenter.viewRef;
        // Only reload while the view is still attached
        if (viewRef != null && viewRef.get() != null) {
            Reference attachedRef = debtFilterPresenter.viewRef;
            Intrinsics.checkNotNull(attachedRef);
            Object view = attachedRef.get();
            Intrinsics.checkNotNull(view);
            DebtFilterView debtFilterView = (DebtFilterView) view;
            RequestExecutor executor = RequestUtils.executor;
            // The moneyDetail object changed above is sent as the request body, so the report uses
            // the new branch, and results go to a DebtFilterCallback bound to the same view.
            RequestUtils.execute(debtFilterView, debtFilterPresenter.apiService.getMoneyDetailReport(reportFilterBody4), new DebtFilterCallback(debtFilterView));
            return Unit.INSTANCE;
        }
        // When the view is detached, the request is skipped, but the cache write and card reset
        // above have already taken effect.
        return Unit.INSTANCE;
    }
}
