/*
 * Text callback that opens the branch picker for the stock report. It passes the received text,
 * the parent's include-dependent-branch setting and the parent's child fragment manager to
 * AppHelper's dialog, and forwards the chosen branch and flag to the parent's filter dialog.
 * Clearing does nothing.
 */
package app.inventory.child;

import androidx.fragment.app.FragmentManager;

import app.dto.response.BranchResponse;
import app.inventory.filter.FilterInventoryDialog;
import app.model.enums.ReportKind;
import app.navigation.AppHelper;
import app.ui.contract.TextCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReportDialogListener implements TextCallback {

    @Override public void onTextReceived(String string) {
        AppHelper appHelper = AppHelper.INSTANCE;
        Boolean bl = this.fragment.reportParams.getIncludeDependentBranch();
        ReportKind reportKind = ReportKind.StockReport;
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        // A local class defined per call, so it reaches the parent through the enclosing listener;
        // filterListener is read when the choice arrives rather than when the dialog opens, so a
        // dialog set in between still receives the choice.
        final class BranchSelectedHandler extends Lambda<Unit> implements Function2<BranchResponse, Boolean, Unit> {

            @Override
            public Unit invoke(BranchResponse obj, Boolean obj2) {
                BranchResponse branchResponse = (BranchResponse)obj;
                Boolean bl = (Boolean)obj2;
                FilterInventoryDialog filterInventoryDialog = ReportDialogListener.this.fragment.filterListener;
                if (filterInventoryDialog != null) {
                    filterInventoryDialog.setBranch(branchResponse, bl);
                }
                return Unit.INSTANCE;
            }

            BranchSelectedHandler() {
                super(2);
            }
        }
        appHelper.showBranchSelectDialog(bl, string, reportKind, fragmentManager, new BranchSelectedHandler());
    }
    @Override public void onClear() {
    }

    public ReportDialogListener(InventoryReportFragment inventoryReportFragment) {
        this.fragment = inventoryReportFragment;
    }

    public final InventoryReportFragment fragment;
}
