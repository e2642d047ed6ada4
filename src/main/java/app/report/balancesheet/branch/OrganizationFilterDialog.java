/*
 * Bottom-sheet dialog listing organizations for a report request and reporting the one the user
 * taps. On view creation it builds a BranchSearchAdapter over items, with OrganizationSelectAction
 * handling row taps. It then asks its presenter to load: a root request uses LoadRootBranchAction,
 * and any other request, including none, uses LoadBranchesAction with the request's unit ID.
 * Either callback later delivers the list to onBranchesLoaded, which fills the adapter.
 */
package app.report.balancesheet.branch;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.session.BasePresenterContract;
import app.common.ViewIds;
import app.dto.response.OrganizationResponse;
import app.feedback.model.BranchParam;
import d.a.a.a.f.base.BaseActivity;
import app.auth.session.dialog.BaseBottomSheetDialog;
import app.ui.choosebranch.BranchSearchAdapter;
import app.ui.pagination.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.model.OrganizationByBranchRootBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class OrganizationFilterDialog extends BaseBottomSheetDialog implements FilterView {
    public HashMap _$_findViewCache;
    /**
     * List given to the adapter when it is built; OrganizationSelectAction clears the selection
     * flags across it.
     */
    public ArrayList<OrganizationResponse> items = new ArrayList<>();
    /**
     * Sent to onItemSelected only when the application's current branch is the root; otherwise
     * null is sent.
     */
    public boolean includeChild = true;
    public BranchSearchAdapter adapter;
    /**
     * Decides which load runs and which unit ID the adapter gets; it is read in onViewCreated, so
     * set it before the view is created.
     */
    public ReportRevenueBodyRequest reportRequest;
    public Function2<? super OrganizationResponse, ? super Boolean, Unit> onItemSelected;
    public OrganizationResponse selectedItem;

    @Override
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Finds and caches views by id; returns null while there is no view, and a missing id is
     * searched again on the next call.
     */
    public View getCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new FilterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_filter_organization_dialog;
    }

    @Override
    public void onBranchesLoaded(ArrayList<OrganizationResponse> branches) {
        // Results from both callbacks land here, as null when the reply was empty or unparseable;
        // they are dropped if the adapter has not been built yet.
        LoadMoreAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setItems(branches);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ReportRevenueBodyRequest request = this.reportRequest;
        // The adapter receives the request's organization unit ID, or null when there is no
        // request.
        String organizationUnitId = request != null ? request.getOrganizationUnitID() : null;
        BaseActivity activity = this.getBaseActivity();
        ArrayList<OrganizationResponse> items = this.items;
        OrganizationSelectAction selectAction = new OrganizationSelectAction(this);
        this.adapter = new BranchSearchAdapter(organizationUnitId, activity, items, selectAction);
        RecyclerView rvFilterBranch = (RecyclerView) this.getCachedView(ViewIds.rvFilterBranch);
        rvFilterBranch.setLayoutManager(new LinearLayoutManager(this.getBaseActivity()));
        ((RecyclerView) this.getCachedView(ViewIds.rvFilterBranch)).setHasFixedSize(true);
        RecyclerView recycler = (RecyclerView) this.getCachedView(ViewIds.rvFilterBranch);
        recycler.setAdapter(this.adapter);
        ReportRevenueBodyRequest currentRequest = this.reportRequest;
        if (currentRequest != null && currentRequest.isRoot()) {
            FilterPresenter presenter = (FilterPresenter) this.getPresenter();
            OrganizationByBranchRootBodyRequest rootRequest = new OrganizationByBranchRootBodyRequest(true);
            presenter.withView(new LoadRootBranchAction(presenter, rootRequest));
        } else {
            // The branch ID is set after construction and is null when no request was given.
            BranchParam param = new BranchParam(null, null, null, null, null, 31, null);
            ReportRevenueBodyRequest branchRequest = this.reportRequest;
            param.setBranchID(branchRequest != null ? branchRequest.getOrganizationUnitID() : null);
            FilterPresenter presenter = (FilterPresenter) this.getPresenter();
            presenter.withView(new LoadBranchesAction(presenter, param));
        }

    }
}
