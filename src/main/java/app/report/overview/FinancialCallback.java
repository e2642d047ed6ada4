/*
 * Drives the financial filter dialog and the reload of the financial card for an OverviewFragment.
 * The picker callbacks write the chosen year, branch and date option into labels of the fragment's
 * open FinancialFilterDialog, and the branch and date choices also go into that dialog's request.
 * Each callback does nothing when the dialog has been cleared. showReport marks the card as
 * loading, starts the request through ReportPresenter via FinancialLoadAction and caches the body
 * in preferences.
 */
package app.report.overview;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.AppPreferences;
import app.common.ViewIds;
import app.feedback.model.BranchParam;
import app.inventory.filter.ChooseDateDialog;
import app.inventory.filter.FinancialFilterDialog;
import app.model.enums.DateRangeOption;
import app.model.enums.ReportKind;
import app.navigation.AppHelper;
import app.ui.contract.FinancialReportView;
import app.user.platform.DateUtils;

import com.google.gson.Gson;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;

public final class FinancialCallback implements FinancialReportView {
    /**
     * Source of the filter dialog, the cached financial request, the list items and the presenter.
     */
    public final OverviewFragment fragment;

    public FinancialCallback(OverviewFragment $receiver) {
        this.fragment = $receiver;
    }

    /**
     * Opens the range picker with the given type, 0 and the current calendar year, then shows the
     * picked year in the dialog's year field; the request is not updated here.
     */
    @Override
    public void onSelectIndex(int type) {
        AppHelper appHelper = AppHelper.INSTANCE;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        appHelper.showRangePickerDialog(type, 0, year, childFragmentManager, value -> {
            int intValue = value.intValue();
            FinancialFilterDialog dialog = this.fragment.financialFilterDialog;
            if (dialog != null) {
                ((ViewTextDetail) dialog._$_findCachedViewById(ViewIds.viewChooseYear)).setContent(String.valueOf(intValue));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Despite its name, this opens the branch selector; the include-dependent flag is preselected
     * from the fragment's financialRequest, or is null when there is none.
     */
    @Override
    public void showMessage(String branchName) {
        AppHelper appHelper = AppHelper.INSTANCE;
        BranchParam branchParam = this.fragment.financialRequest;
        Boolean includeDependent = branchParam != null ? branchParam.getIncludeDependentBranch() : null;
        ReportKind kind = ReportKind.Financial;
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        appHelper.showBranchSelectDialog(includeDependent, branchName, kind, childFragmentManager, (branch, dependent) -> {
            FinancialFilterDialog dialog = this.fragment.financialFilterDialog;
            // A null branch leaves the dialog untouched; otherwise the label and the request's
            // branch id, name, dependent flag and root flag are all set from the selection.
            if (dialog != null && branch != null) {
                ((ViewTextDetail) dialog._$_findCachedViewById(ViewIds.viewOrganization)).setContent(branch.organizationUnitName);
                BranchParam request = dialog.request;
                if (request != null) {
                    request.setBranchID(branch.organizationUnitId);
                }
                BranchParam request1 = dialog.request;
                if (request1 != null) {
                    request1.setBranchName(branch.organizationUnitName);
                }
                BranchParam request2 = dialog.request;
                if (request2 != null) {
                    request2.setIncludeDependentBranch(dependent);
                }
                ReportFinancialBodyRequest request3 = dialog.request;
                if (request3 != null) {
                    request3.setRoot(branch.isRootBranch());
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Opens ChooseDateDialog preselected with the body's current time type, or with none when body
     * is null.
     */
    @Override
    public void showReportDetail(ReportFinancialBodyRequest body) {
        AppHelper appHelper = AppHelper.INSTANCE;
        DateRangeOption dateRangeOption = body != null ? body.getCurrentTimeType() : null;
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        // DateUtils.setRange computes the range for the option, and FinancialDateRangeCallback writes
        // the from and to dates. The mask 2 leaves the second argument at its default.
        Function1<DateRangeOption, Unit> onSelected = option -> {
            DateUtils.Companion.setRange(DateUtils.INSTANCE, option, null, new FinancialDateRangeCallback(this), 2);
            FinancialFilterDialog filterDialog = this.fragment.financialFilterDialog;
            if (filterDialog != null) {
                ((ViewTextDetail) filterDialog._$_findCachedViewById(ViewIds.viewTime)).setContent(filterDialog.getString(option != null ? option.textRes : 0));
                ReportFinancialBodyRequest request = filterDialog.request;
                if (request != null) {
                    request.setCurrentTimeType(option);
                }
            }
            return Unit.INSTANCE;
        };
        // Failures to create or show the dialog are logged rather than thrown.
        try {
            ChooseDateDialog chooseDateDialog = new ChooseDateDialog();
            chooseDateDialog.selectedOption = dateRangeOption;
            chooseDateDialog.onOptionSelected = onSelected;
            chooseDateDialog.show(childFragmentManager, "");
        } catch (Exception e) {
            appHelper.logException(e);
        }
    }

    @Override
    public void showReport(ReportFinancialBodyRequest body) {
        // Marks the card as loading before the request so its row can be redrawn in that state.
        this.fragment.financialState.isLoading = true;
        // Only notifies when the state object is in displayItems; indexOf returns -1 when it is
        // not, which is not a valid adapter position.
        if (this.fragment.displayItems.indexOf(this.fragment.financialState) > -1) {
            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(this.fragment.displayItems.indexOf(this.fragment.financialState));
            }
        }
        ReportPresenter presenter = (ReportPresenter) this.fragment.getPresenter();
        // FinancialLoadAction cancels any earlier financial job before subscribing, so the latest
        // body replaces a pending one.
        presenter.attachView(new FinancialLoadAction(presenter, body));
        // The body is saved as JSON under CACHE_REVENUE_FINANCIAL_SITUATION after the request has
        // been handed to the presenter.
        AppPreferences.Companion.putString("CACHE_REVENUE_FINANCIAL_SITUATION", new Gson().toJson(body));
    }
}
