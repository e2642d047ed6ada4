/*
 * When text arrives, opens the branch-selection dialog for the stock report, seeded with that text
 * and with the dependent-branch setting from the fragment's cached research filter. The branch and
 * flag picked there are pushed into the fragment's open filter dialog. Clearing the text does
 * nothing.
 */
package app.stock.inward;

import androidx.fragment.app.FragmentManager;

import app.inventory.filter.FilterInventoryDialog;
import app.dto.response.BranchResponse;
import app.model.enums.ReportKind;
import app.navigation.AppHelper;
import app.ui.contract.TextCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReportSearchListener implements TextCallback {

    public final ZalnoZoFragment owner;

    public ReportSearchListener(ZalnoZoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextReceived(String text) {
        AppHelper helper = AppHelper.INSTANCE;

        Boolean includeDependent;
        // If no research filter is cached yet, the dialog receives null for the dependent-branch
        // option.
        if (owner.cachedResearchFilter != null) {
            includeDependent = owner.cachedResearchFilter.includeDependentBranch;
        } else {
            includeDependent = null;
        }

        ReportKind reportKind = ReportKind.StockReport;
        FragmentManager childFragmentManager = owner.getChildFragmentManager();

        final class BranchSelectCallback extends Lambda<Unit> implements Function2<BranchResponse, Boolean, Unit> {

            BranchSelectCallback() {
                super(2);
            }

            @Override
            public Unit invoke(BranchResponse branch, Boolean include) {
                // The picker dialog is read when a branch is picked, not when this listener runs,
                // so the dialog open at pick time gets the choice; if none is open the choice is
                // dropped.
                FilterInventoryDialog dialog = owner.pickerDialog;
                if (dialog != null) {
                    dialog.setBranch(branch, include);
                }

                return Unit.INSTANCE;
            }

        }

        helper.showBranchSelectDialog(includeDependent, text, reportKind, childFragmentManager, new BranchSelectCallback());
    }

    @Override
    public void onClear() {
    }

}
