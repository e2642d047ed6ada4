/*
 * Handles the money card's two actions, and both read the fragment's moneyDetail. onChooseSetting
 * copies MisaApplication.currentBranch through JSON and overwrites the copy's organization fields
 * with the branch stored in moneyDetail. It wraps the copy and the dependent flag in a
 * PermissionCache kept in an ObjectRef, then shows a FilterDialog whose ApplyFilterCallback shares
 * that holder and writes the choice back into moneyDetail. onOpenDetail serializes moneyDetail and
 * starts MoneyDetailFragment inside OtherActivity with it.
 */
package vn.com.cyretro.smemobile.screen.main.overviews;

import analytics.Tracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import listeners.OverviewActionListener;

import moneydetail.MoneyDetailFragment;

import g8.Gson;
import g8.GsonBuilder;

import dialogs.FilterDialog;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.screen.OtherActivity;

import requests.PermissionCache;
import requests.ReportFilterBody;

import app.dto.response.BranchResponse;

public final class OverviewFragment$initRecyclerview$8 implements OverviewActionListener {
    public final OverviewFragment this$0;

    @Override
    public final void onChooseSetting() {
        Tracker.trackEvent("Overview_Action_ChooseSetting_Money");
        // Copy the current branch through JSON so the dialog edits a separate instance
        String json = new Gson().toJson(MisaApplication.currentBranch);
        Object branchObject;
        // A null or empty JSON string and any parse failure both leave branchObject null, and the
        // dialog then gets a PermissionCache with no branch.
        if (json != null && json.length() != 0) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.i = true;
                branchObject = gsonBuilder.a().fromJson(json, new OverviewFragment$initRecyclerview$8$showDialog$$inlined$toGenericObject$1().b);
            } catch (Exception e) {
                branchObject = null;
            }
        } else {
            branchObject = null;
        }
        BranchResponse branchFilter = (BranchResponse) branchObject;
        OverviewFragment overviewFragment = this.this$0;
        // The copy's organization id, name and dependent flag are replaced by the branch stored in
        // moneyDetail, so the dialog opens on the last applied filter, not the app's current
        // branch, and a null moneyDetail sets all three to null.
        if (branchFilter != null) {
            ReportFilterBody moneyDetail = overviewFragment.moneyDetail;
            branchFilter.organizationUnitName = moneyDetail != null ? moneyDetail.getBranchName() : null;
        }
        if (branchFilter != null) {
            ReportFilterBody moneyDetail = overviewFragment.moneyDetail;
            branchFilter.organizationUnitId = moneyDetail != null ? moneyDetail.getBranchID() : null;
        }
        if (branchFilter != null) {
            ReportFilterBody moneyDetail = overviewFragment.moneyDetail;
            branchFilter.isDependent = moneyDetail != null ? moneyDetail.getIncludeDependentBranch() : null;
        }
        ObjectRef<PermissionCache> branchHolder = new ObjectRef<>();
        ReportFilterBody currentDetail = overviewFragment.moneyDetail;
        Boolean includeDependentBranch = currentDetail != null ? currentDetail.getIncludeDependentBranch() : null;
        // The holder and the callback share this instance, and ApplyFilterCallback replaces it
        // when the user applies a new choice.
        PermissionCache permissionCache = new PermissionCache(includeDependentBranch, branchFilter);
        branchHolder.element = permissionCache;
        int dialogType = FilterDialog.DEFAULT_TYPE;
        FilterDialog.Factory.newInstance(9, permissionCache, 11, new ApplyFilterCallback(branchHolder, overviewFragment)).show(overviewFragment.getChildFragmentManager(), "");
    }

    @Override
    public final void onOpenDetail() {
        int i = OtherActivity.ACTIVITY_REQUEST;
        OverviewFragment overviewFragment = this.this$0;
        OtherActivity.Builder create = OtherActivity.Companion.create(overviewFragment.requireContext());
        int i2 = MoneyDetailFragment.REQUEST_CODE;
        // Serializing at click time sends the detail screen the moneyDetail as last updated by
        // ApplyFilterCallback.
        String json = new Gson().toJson(overviewFragment.moneyDetail);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(requestMoneyDetail)");
        create.bundle = MoneyDetailFragment.Factory.newInstance(json, Boolean.FALSE);
        create.start(MoneyDetailFragment.class);
    }

    public OverviewFragment$initRecyclerview$8(OverviewFragment overviewFragment) {
        this.this$0 = overviewFragment;
    }
}
