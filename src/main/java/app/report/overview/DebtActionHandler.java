/*
 * Reacts to integer choices from the overview screen, keyed by ReceivableKind codes. onIntSelected
 * opens a detail screen through OtherActivity: a revenue report for receivables or public
 * liabilities, or a money-detail screen for money. onIntChanged passes an event name to
 * ViewExtensions.trackEvent and opens the matching settings dialog; the receivable and payable
 * dialogs are given a DebtActionCallback in mode 0 or 1, while the branch dialog for money writes
 * the chosen branch straight into the OverviewFragment. Codes matching none of the three kinds
 * make both methods return without doing anything.
 */
package app.report.overview;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.dto.response.BranchResponse;
import t1.a.p.h.ViewExtensions;
import app.feedback.model.BranchParam;
import app.inventory.filter.ReportBranchDialog;
import app.model.enums.ReceivableKind;
import app.model.enums.ReportKind;
import app.model.enums.ReportType2;
import app.report.balancesheet.branch.BranchFilterDialog;
import app.report.revenue.RevenueReportFragment;
import app.ui.contract.ValueChangeListener;
import app.base.dialog.BaseBottomDialog;
import app.ui.util.DateUtils;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import money.detail.MoneyDetailFragment;
import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;
import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class DebtActionHandler implements ValueChangeListener {

    public final OverviewFragment fragment;

    @Override
    public void onIntSelected(int selected) {
        Class destClass;
        OtherActivity.Builder builder;
        int origin = ReceivableKind.DEBT_RECEIVABLE.code;
        // DEBT_RECEIVABLE and DEBT_MUS_RETURN both open RevenueReportFragment and differ only in
        // the ReportType2 code passed to its factory; DEBT_MONEY opens MoneyDetailFragment
        // instead.
        if (selected == origin) {
            builder = OtherActivity.builder((Context) this.fragment.requireActivity());
            RevenueReportFragment.Factory factory = RevenueReportFragment.FACTORY;
            ReportType2 reportType = ReportType2.ANALYSIS_OF_RECEIVABLE;
            builder.withArgs(factory.create(reportType != null ? reportType.code : null));
            destClass = RevenueReportFragment.class;
        } else if (selected != ReceivableKind.DEBT_MUS_RETURN.code) {
            if (selected != ReceivableKind.DEBT_MONEY.code) {
                return;
            }
            builder = OtherActivity.builder((Context) this.fragment.requireActivity());
            MoneyDetailFragment.Factory factory2 = MoneyDetailFragment.FACTORY;
            // The money screen gets its branch argument as a Gson JSON string of a BranchParam
            // whose explicit arguments are all null, not the fragment's current permission branch.
            String json = new Gson().toJson(new BranchParam(null, null, null, null, null, 31, null));
            builder.withArgs(MoneyDetailFragment.Factory.newInstance$default(factory2, json, null, 2));
            destClass = MoneyDetailFragment.class;
        } else {
            builder = OtherActivity.builder((Context) this.fragment.requireActivity());
            RevenueReportFragment.Factory factory3 = RevenueReportFragment.FACTORY;
            ReportType2 reportType2 = ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES;
            builder.withArgs(factory3.create(reportType2 != null ? reportType2.code : null));
            destClass = RevenueReportFragment.class;
        }
        // Every branch that does not return sets both builder and destClass, so start always has a
        // target here.
        builder.start(destClass);
    }

    @Override
    public void onIntChanged(int changed) {
        BaseBottomDialog newInstance;
        FragmentManager it;
        String str2 = null;
        int origin = ReceivableKind.DEBT_RECEIVABLE.code;
        if (changed == origin) {
            ViewExtensions.trackEvent("Overview_Action_ChooseSetting_Receivable_Debt");
            // Receivable and payable settings open ReportBranchDialog seeded with the fragment's
            // saved filter for that side; the DebtActionCallback mode must match, 0 for receivable
            // and 1 for payable, or the other side's filter and row get updated.
            newInstance = ReportBranchDialog.newInstance(ReportType2.ANALYSIS_OF_RECEIVABLE.code, this.fragment.receivableFilter, ReportKind.DebtReceipt, new DebtActionCallback(0, this));
            // These two dialogs are shown on the child fragment manager with an empty tag, while
            // the money dialog below uses getFragmentManager with a null tag.
            it = this.fragment.getChildFragmentManager();
            str2 = "";
        } else if (changed != ReceivableKind.DEBT_MUS_RETURN.code) {
            int origin2 = ReceivableKind.DEBT_MONEY.code;
            if (changed != origin2) {
                return;
            }
            ViewExtensions.trackEvent("Overview_Action_ChooseSetting_Money");
            BranchResponse branchResponse = this.fragment.permissionBranch;
            BranchFilterDialog newInstance2 = BranchFilterDialog.newInstance(branchResponse != null ? branchResponse.isDependent : null, ReportKind.AccountBalance);
            newInstance = newInstance2;
            // Hands the dialog the fragment's current permission branch as its starting selection.
            newInstance2.selectedBranch = this.fragment.permissionBranch;

            final class BranchSelectedCallback extends Lambda<Unit> implements Function2<BranchResponse, Boolean, Unit> {
                @Override
                public Unit invoke(BranchResponse branch, Boolean includeDependent) {
                    // The chosen branch replaces permissionBranch and gets the includeDependent
                    // flag copied onto it, so the next call of this method passes that branch and
                    // flag back into the dialog.
                    fragment.permissionBranch = branch;
                    if (branch != null) {
                        branch.isDependent = includeDependent;
                    }
                    OverviewFragment overviewFragment = fragment;
                    BranchResponse selectedBranch = overviewFragment.permissionBranch;
                    if (selectedBranch != null) {
                        // The request is built for the chosen branch but not sent from here.
                        ReportDebtBodyRequest request = new ReportDebtBodyRequest(null, null, null, null, 15, null);
                        request.setToDate(DateUtils.formatDate(overviewFragment.calendar, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                        request.setSubBranchName(selectedBranch.organizationUnitName);
                        request.setBranchID(selectedBranch.organizationUnitId);
                        request.setBranchName(selectedBranch.organizationUnitName);
                        // The include-dependent flag is only set for a root branch; other branches
                        // leave it null.
                        request.setIncludeDependentBranch(selectedBranch.isRootBranch() ? selectedBranch.isDependent : null);
                        request.setRoot(selectedBranch.isRootBranch());
                    }
                    return Unit.INSTANCE;
                }

                BranchSelectedCallback() {
                    super(2);
                }
            }

            // The callback is an inner class, so it reads and writes this handler's fragment
            // directly.
            newInstance2.onBranchSelected = new BranchSelectedCallback();
            it = this.fragment.getFragmentManager();
        } else {
            ViewExtensions.trackEvent("Overview_Action_ChooseSetting_Payable_Debt");
            newInstance = ReportBranchDialog.newInstance(ReportType2.ANALYSIS_OF_PUBLIC_LIABILITIES.code, this.fragment.payableFilter, ReportKind.DebtPayment, new DebtActionCallback(1, this));
            it = this.fragment.getChildFragmentManager();
            str2 = "";
        }
        newInstance.show(it, str2);
    }

    public DebtActionHandler(OverviewFragment overviewFragment) {
        this.fragment = overviewFragment;
    }
}
