/*
 * A no-argument callback that turns off the financial-situation flag on the profit report delegate
 * reached through owner.owner, and on that delegate's revenue and cost fragments, so all three
 * agree.
 */
package app.overview.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagsAction extends Lambda<Unit> implements Function0<Unit> {
    public final FilterClickHandler owner;

    @Override
    public Unit invoke() {
        ProfitReportDelegate profitReportDelegate = owner.owner;
        profitReportDelegate.showsFinancial = false;
        profitReportDelegate.revenueFragment.isFinancialSituation = false;
        profitReportDelegate.costFragment.financialSituation = false;
        return Unit.INSTANCE;
    }

    public ResetFlagsAction(FilterClickHandler owner) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.owner = owner;
    }
}
