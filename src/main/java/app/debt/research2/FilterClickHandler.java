/*
 * Click lambda that opens the branch filter for the vendor debt list only when the user holds the
 * DebtVendor report permission; otherwise the tap does nothing. The dialog is seeded with the
 * fragment's current researchFilter and reports the choice to an ItemSelectHandler that wraps this
 * handler.
 */
package app.debt.research2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.model.enums.ReportKind;
import app.navigation.AppHelper;
import app.report.balancesheet.branch.BranchFilterDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProviderDebtFragment fragment;

    public FilterClickHandler(ProviderDebtFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        if (AppHelper.INSTANCE.hasPermission(ReportKind.DebtVendor)) {
            BranchFilterDialog dialog = new BranchFilterDialog();
            dialog.withCache(this.fragment.researchFilter);
            dialog.onBranchSelected = new ItemSelectHandler(this);
            FragmentManager fragmentManager = this.fragment.getFragmentManager();
            // getFragmentManager returns null when the fragment is not attached; this path then
            // throws NullPointerException instead of showing the dialog.
            if (fragmentManager == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            dialog.show(fragmentManager, (String) null);
        }

        return Unit.INSTANCE;
    }
}
