/*
 * Click handler that opens the branch filter dialog for the customer-debt report. It does nothing
 * when AppHelper reports no DebtCustomer permission. Otherwise it passes the fragment's current
 * filter to the dialog and sets CustomerSelectListener as the selection callback, so a choice
 * updates the fragment's filter and reloads the list.
 */
package app.lorrora;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.model.enums.ReportKind;
import app.navigation.AppHelper;
import app.report.balancesheet.branch.BranchFilterDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebtCustomerClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final LorroRaFragment fragment;

    public DebtCustomerClickListener(LorroRaFragment lorroRaFragment) {
        super(1);
        this.fragment = lorroRaFragment;
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            if (AppHelper.INSTANCE.hasPermission(ReportKind.DebtCustomer)) {
                BranchFilterDialog branchFilterDialog = new BranchFilterDialog();
                branchFilterDialog.withCache(this.fragment.filter);
                branchFilterDialog.permission = ReportKind.DebtCustomer;
                branchFilterDialog.onBranchSelected = new CustomerSelectListener(this);
                FragmentManager fragmentManager = this.fragment.getFragmentManager();
                // getFragmentManager returns null when the fragment is not attached; in that case
                // the click throws a NullPointerException and no dialog is shown.
                if (fragmentManager != null) {
                    branchFilterDialog.show(fragmentManager, null);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
