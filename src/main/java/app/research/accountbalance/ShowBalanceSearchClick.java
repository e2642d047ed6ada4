/*
 * Click handler for the account balance search button. If the user has AccountBalance permission,
 * it opens a ReportBranchDialog seeded with the fragment's current filter. The dialog gets an
 * OnFilterApplied callback that receives the chosen filter. Without permission the click does
 * nothing.
 */
package app.research.accountbalance;

import android.view.View;

import app.inventory.filter.ReportBranchDialog;
import app.model.enums.ReportKind;
import app.model.enums.ReportType2;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowBalanceSearchClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final AccountBalanceFragment owner;

    @Override
    public Unit invoke(View obj) {
        View view = (View) obj;
        // A null view fails Kotlin's non-null parameter check, which throws.
        if (view != null) {
            AppHelper appHelper = AppHelper.INSTANCE;
            ReportKind reportKind = ReportKind.AccountBalance;
            if (appHelper.hasPermission(reportKind)) {
                // The dialog is shown on the child fragment manager, which ties it to this
                // fragment's lifecycle.
                ReportBranchDialog.newInstance(ReportType2.SEARCH_ACCOUNT_BALANCE.code, this.owner.cache, ReportKind.AccountBalance, new OnFilterApplied(this)).show(this.owner.getChildFragmentManager(), "");
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public ShowBalanceSearchClick(AccountBalanceFragment accountBalanceFragment) {
        super(1);
        this.owner = accountBalanceFragment;
    }
}
