/*
 * Connects two text-field actions of an InventoryOverviewAdapter to dialogs on the adapter's
 * fragment manager. Entered text opens the shared branch picker for the stock report, with the
 * adapter's current include-dependent flag. The picked branch then flows back through a callback
 * into the adapter's filter dialog. Both actions rely on the adapter's fragmentManager being set
 * before they fire.
 */
package app.debt.overview;

import app.dto.response.BranchResponse;
import app.inventory.filter.FilterInventoryDialog;
import app.inventory.filter.NumberDateDialog;
import app.model.enums.ReportKind;
import app.navigation.AppHelper;
import app.ui.contract.TextCallback;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * [OverviewActions] is actions for [InventoryOverviewAdapter]
 * @property [view] is the [InventoryOverviewAdapter]
 * @property [onTextReceived] opens the branch selection and passes the chosen branch to [overviewData]
 * @property [onClear] opens the number date option
 *
 */
public final class OverviewActions implements TextCallback {
    public final InventoryOverviewAdapter view;

    @Override
    public void onClear() {
        FragmentManager fragmentManager = this.view.fragmentManager;
        // A missing fragment manager fails fast with a named null-check exception instead of
        // showing the dialog.
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "childFragmentManager");
            throw null;
        }
        new NumberDateDialog().show(fragmentManager, "");
    }

    @Override
    public void onTextReceived(String text) {
        final class BranchCallback extends Lambda<Unit> implements Function2<BranchResponse, Boolean, Unit> {
            @Override
            public Unit invoke(BranchResponse branch, Boolean includeDependent) {
                // The filter dialog is looked up when the picker answers, not when it opens; if
                // there is none, the choice is dropped.
                FilterInventoryDialog overviewData = OverviewActions.this.view.filterDialog;
                if (overviewData != null) {
                    overviewData.setBranch(branch, includeDependent);
                }
                return Unit.INSTANCE;
            }

            public BranchCallback() {
                super(2);
            }
        }

        AppHelper.INSTANCE.showBranchSelectDialog(view.branchParam.getIncludeDependentBranch(), text, ReportKind.StockReport, view.fragmentManager, new BranchCallback());
    }

    public OverviewActions(InventoryOverviewAdapter view) {
        this.view = view;
    }
}
