/*
 * Handles the money-detail card on the overview screen. The primary action builds a branch filter
 * from the application's branch, overridden by the fragment's moneyDetailParam, and opens
 * ReportBranchDialog. On confirmation it writes the selection back to moneyDetailParam, caches it,
 * marks the card as loading and reloads it through ReportPresenter.loadBranch. The secondary
 * action opens MoneyDetailFragment in OtherActivity with moneyDetailParam as JSON.
 */
package app.report.overview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.AppPreferences;
import t1.a.p.h.ViewExtensions;
import app.dto.response.BranchResponse;
import app.feedback.model.BranchParam;
import app.feedback.model.CacheFilterResearch;
import app.inventory.filter.ReportBranchDialog;
import app.model.enums.ReportKind;
import app.model.enums.ReportType2;
import app.report.dto.DebtSituationHolder;
import app.ui.contract.ActionCallback;

import r1.j.c.Gson;
import r1.j.c.GsonBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import money.detail.MoneyDetailFragment;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class MoneyDetailCallback implements ActionCallback {
    /**
     * Owner of moneyDetailParam, the card state, the adapter and the presenter that both actions
     * use.
     */
    public final OverviewFragment fragment;

    public MoneyDetailCallback(OverviewFragment $receiver) {
        this.fragment = $receiver;
    }

    @Override
    public void onPrimaryAction() {
        ViewExtensions.logEvent("Overview_Action_ChooseSetting_Money");
        Gson gson = new Gson();
        MisaApplication.Companion companion = MisaApplication.Companion;
        // Copies the application's branch through a JSON round trip
        String json = gson.toJson(MisaApplication.branch);
        Object cachedFilter;
        // An empty or unparseable serialization leaves the filter null, and the dialog is then
        // opened without a branch.
        if (json != null && json.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                cachedFilter = builder.create().fromJson(json, new BranchTypeToken().getType());
            } catch (Exception unused) {
                cachedFilter = null;
            }
        } else {
            cachedFilter = null;
        }
        BranchResponse filterData = (BranchResponse) cachedFilter;
        // Name, id and dependent flag come from moneyDetailParam, not from the application branch;
        // each becomes null when the param is null.
        if (filterData != null) {
            BranchParam branchParam = this.fragment.moneyDetailParam;
            filterData.organizationUnitName = branchParam != null ? branchParam.getBranchName() : null;
        }
        if (filterData != null) {
            BranchParam branchParam2 = this.fragment.moneyDetailParam;
            filterData.organizationUnitId = branchParam2 != null ? branchParam2.getBranchID() : null;
        }
        if (filterData != null) {
            BranchParam branchParam3 = this.fragment.moneyDetailParam;
            filterData.isDependent = branchParam3 != null ? branchParam3.getIncludeDependentBranch() : null;
        }
        Ref.ObjectRef<CacheFilterResearch> ref = new Ref.ObjectRef<>();
        BranchParam branchParam4 = this.fragment.moneyDetailParam;
        // The dialog starts with the param's include-dependent flag and the merged branch.
        CacheFilterResearch e = new CacheFilterResearch(branchParam4 != null ? branchParam4.getIncludeDependentBranch() : null, filterData);
        ref.element = e;
        // Opens the branch dialog for the money-detail report type with AccountBalance kind; the
        // lambda runs with the confirmed filter.
        ReportBranchDialog.newInstance(ReportType2.MONEY_DETAIL.code, e, ReportKind.AccountBalance, (request, filter) -> {
            ref.element = filter;
            BranchParam selected = this.fragment.moneyDetailParam;
            // A null filter or a null branch clears the branch id rather than keeping the old one.
            if (selected != null) {
                BranchResponse branch;
                String branchId;
                if (filter != null && (branch = filter.branch) != null) {
                    branchId = branch.organizationUnitId;
                } else {
                    branchId = null;
                }
                selected.setBranchID(branchId);
            }
            BranchParam selected2 = this.fragment.moneyDetailParam;
            if (selected2 != null) {
                BranchResponse branch;
                String branchName;
                if (filter != null && (branch = filter.branch) != null) {
                    branchName = branch.organizationUnitName;
                } else {
                    branchName = null;
                }
                selected2.setBranchName(branchName);
            }
            BranchParam selected3 = this.fragment.moneyDetailParam;
            if (selected3 != null) {
                // The dependent flag is taken from the filter even when it has no branch, and is
                // null for a null filter.
                selected3.setIncludeDependentBranch(filter != null ? filter.includeDependentBranch : null);
            }
            BranchParam selected4 = this.fragment.moneyDetailParam;
            // Saved under CACHE_MONEY_DETAIL before reloading, so the cache holds the new choice
            // even if the request fails.
            AppPreferences.Companion.putString("CACHE_MONEY_DETAIL", new Gson().toJson(selected4));
            OverviewFragment overviewFragment = this.fragment;
            DebtSituationHolder moneyDetailState = overviewFragment.moneyDetailState;
            // Sets loading and drops the previous result so the stale figures are not kept on the
            // card state.
            moneyDetailState.loading = true;
            moneyDetailState.debtSituation = null;
            // Refreshes only when the state is in displayItems; indexOf gives -1 otherwise.
            if (overviewFragment.displayItems.indexOf(moneyDetailState) > -1) {
                OverviewFragment overviewFragment2 = this.fragment;
                RecyclerView.Adapter adapter = overviewFragment2.adapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(overviewFragment2.displayItems.indexOf(overviewFragment2.moneyDetailState));
                }
            }
            ((ReportPresenter) this.fragment.getPresenter()).loadBranch(this.fragment.moneyDetailParam);
            return Unit.INSTANCE;
        }).show(this.fragment.getChildFragmentManager(), "");
    }

    /**
     * Opens the detail screen with the current param serialized as JSON; the mask 2 leaves
     * newInstance's second argument, passed as null, at its default.
     */
    @Override
    public void onSecondaryAction() {
        OtherActivity.Builder builder = OtherActivity.builder((Context) this.fragment.requireActivity());
        MoneyDetailFragment.Factory factory = MoneyDetailFragment.FACTORY;
        String json = new Gson().toJson(this.fragment.moneyDetailParam);
        builder.withArgs(MoneyDetailFragment.Factory.newInstance$default(factory, json, null, 2));
        builder.start(MoneyDetailFragment.class);
    }
}
