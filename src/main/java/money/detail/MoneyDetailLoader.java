/*
 * Opens the branch filter dialog from the money summary row and reloads the report for the chosen
 * branch. onPrimaryAction copies the app-wide branch, overwrites its name, id and dependency flag
 * from the fragment's request, and shows ReportBranchDialog with a BranchSelectionAction. That
 * action writes the choice back into the same request and caches it. It then resets the summary to
 * loading, starts a new ReportLoadAction and posts the body request on the EventBus.
 */
package money.detail;

import androidx.recyclerview.widget.RecyclerView;

import r1.j.c.Gson;
import r1.j.c.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import app.cache.AppPreferences;
import app.dto.response.BranchResponse;
import app.feedback.model.BranchParam;
import app.feedback.model.CacheFilterResearch;
import app.inventory.filter.ReportBranchDialog;
import app.model.enums.ReportKind;
import app.model.enums.ReportType2;
import app.report.dto.DebtSituationHolder;
import app.report.params.DebtBodyParams;
import app.ui.contract.ActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;

/**
 * Mục đích: Mở bộ lọc chi nhánh
 */
public final class MoneyDetailLoader implements ActionCallback {

    public final MoneyDetailFragment fragment;


    public MoneyDetailLoader(MoneyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrimaryAction() {
        // Serialising the application's branch and parsing it back with Gson yields a separate
        // BranchResponse, so the edits below leave the shared branch untouched. Empty or
        // unparsable JSON gives null, and the edits are skipped.
        Gson gson = new Gson();
        MisaApplication.Companion companion = MisaApplication.Companion;
        String branchJson = gson.toJson(MisaApplication.branch);
        Object parsed;
        if (branchJson != null && branchJson.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                parsed = builder.create().fromJson(branchJson, new BranchInfoToken().getType());
            } catch (Exception e) {
                parsed = null;
            }
        } else {
            parsed = null;
        }

        BranchResponse branch = (BranchResponse) parsed;
        // Each field comes from the request, or is null when request is null, replacing what the
        // copied branch held.
        if (branch != null) {
            BranchParam branchParam = fragment.request;
            branch.organizationUnitName = branchParam != null ? branchParam.getBranchName() : null;
        }

        if (branch != null) {
            BranchParam branchParam = fragment.request;
            branch.organizationUnitId = branchParam != null ? branchParam.getBranchID() : null;
        }

        if (branch != null) {
            BranchParam branchParam = fragment.request;
            branch.isDependent = branchParam != null ? branchParam.getIncludeDependentBranch() : null;
        }

        // Held in an ObjectRef so BranchSelectionAction can store the newly chosen filter in the
        // same holder.
        Ref.ObjectRef<CacheFilterResearch> filterRef = new Ref.ObjectRef<>();
        BranchParam branchParam = fragment.request;
        filterRef.element = new CacheFilterResearch(branchParam != null ? branchParam.getIncludeDependentBranch() : null, branch);
        // The financial flag is read with Boolean.TRUE.equals, so a null flag counts as false.
        ReportBranchDialog.newFinancialInstance(ReportType2.MONEY_DETAIL.code, Boolean.TRUE.equals(fragment.fromFinancial), filterRef.element,
                ReportKind.AccountBalance, new BranchSelectionAction(filterRef)).showDialog(fragment.getChildFragmentManager(), "");
    }

    /**
     * No secondary action is handled.
     */
    @Override
    public void onSecondaryAction() {

    }

    /**
     * Passed to ReportBranchDialog. When invoked with a body request and a filter, it updates and
     * reloads MoneyDetailFragment through its request, summary, adapter and presenter.
     */
    public final class BranchSelectionAction extends Lambda<Unit> implements Function2<ReportDebtBodyRequest, CacheFilterResearch, Unit> {

        public final Ref.ObjectRef<CacheFilterResearch> branchRef;

        public BranchSelectionAction(Ref.ObjectRef<CacheFilterResearch> branchRef) {
            super(2);
            this.branchRef = branchRef;
        }

        @Override
        public Unit invoke(ReportDebtBodyRequest bodyRequest, CacheFilterResearch filter) {
            // After any branch choice, later dialogs receive false for the financial flag.
            fragment.fromFinancial = false;
            this.branchRef.element = filter;
            // A null filter or branch clears the id and the name, and a null filter also clears
            // the dependency flag. Nothing is written when request is null.
            BranchParam params = fragment.request;
            if (params != null) {
                BranchResponse selected;
                String branchId;
                if (filter != null && (selected = filter.branch) != null) {
                    branchId = selected.organizationUnitId;
                } else {
                    branchId = null;
                }
                params.setBranchID(branchId);
            }

            params = fragment.request;
            if (params != null) {
                BranchResponse selected;
                String branchName;
                if (filter != null && (selected = filter.branch) != null) {
                    branchName = selected.organizationUnitName;
                } else {
                    branchName = null;
                }
                params.setBranchName(branchName);
            }

            params = fragment.request;
            if (params != null) {
                params.setIncludeDependentBranch(filter != null ? filter.includeDependentBranch : null);
            }

            BranchParam cachedParams = fragment.request;
            // Persists the updated request as JSON under CACHE_MONEY_DETAIL.
            AppPreferences.put("CACHE_MONEY_DETAIL", new Gson().toJson(cachedParams));
            MoneyDetailFragment target = fragment;
            DebtSituationHolder summary = target.summary;
            summary.loading = true;
            // Clearing debtSituation and setting loading before notifying makes the summary row
            // show a loading state instead of the previous branch's figures.
            summary.debtSituation = null;
            RecyclerView.Adapter currentAdapter = target.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }

            MoneyDetailPresenter presenter = (MoneyDetailPresenter) fragment.getPresenter();
            BranchParam currentRequest = fragment.request;
            // Starts the reload with the updated request, then posts the dialog's body request as
            // DebtBodyParams for EventBus subscribers.
            presenter.attachView(new ReportLoadAction(presenter, currentRequest));
            EventBus.getDefault().post(new DebtBodyParams(bodyRequest));
            return Unit.INSTANCE;
        }
    }
}
