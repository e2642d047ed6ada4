/*
 * Runs when the branch row is tapped. It opens a BranchFilterDialog seeded from the filter
 * dialog's current branch and sends the user's pick to BranchSelectHandler.
 */
package app.report.balancesheet.filter;

import kotlin.jvm.internal.Intrinsics;
import app.model.enums.ReportKind;
import app.dto.response.BranchResponse;
import app.report.balancesheet.branch.BranchFilterDialog;

public final class BranchDialogOpener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final BalanceSheetFilterDialog owner;

    @Override
    public kotlin.Unit invoke() {
        BranchResponse branch = this.owner.selectedBranch;
        Boolean isDependent = null;
        if (branch != null) {
            isDependent = branch.isDependent;
        }
        Boolean showSwitch = false;
        BranchFilterDialog bottomSheetDialog = new BranchFilterDialog();
        // This is false only when isDependent is exactly false. A null flag or no branch gives
        // true, e.g. isDependent null gives includeChildBranch true.
        bottomSheetDialog.includeChildBranch = !Intrinsics.areEqual(isDependent, Boolean.valueOf(false));
        // The local is a non-null false, so showSwitch is always false here.
        bottomSheetDialog.showSwitch = showSwitch != null ? showSwitch.booleanValue() : true;
        bottomSheetDialog.selectedBranch = this.owner.selectedBranch;
        bottomSheetDialog.permission = ReportKind.Financial;
        bottomSheetDialog.onBranchSelected = new BranchSelectHandler(this);
        // With no fragment manager, throwNpe throws a NullPointerException and the dialog is not
        // shown.
        androidx.fragment.app.FragmentManager fragmentManager = this.owner.getFragmentManager();
        if (fragmentManager != null) {
            bottomSheetDialog.show(fragmentManager, (String) null);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public BranchDialogOpener(BalanceSheetFilterDialog balanceSheetFilterDialog) {
        super(0);
        this.owner = balanceSheetFilterDialog;
    }
}
