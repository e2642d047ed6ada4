/*
 * Click handler for a ProfitReportFragment. Invoking it ignores the clicked View and passes
 * ReportTab.TAB_TIME's code to the fragment's unitListener.
 */
package app.report.revenue2;

import android.view.View;

import app.model.enums.ReportTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfitTabClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProfitReportFragment $tmp0_rcvr;

    public ProfitTabClickListener(ProfitReportFragment profitReportFragment) {
        super(1);
        this.$tmp0_rcvr = profitReportFragment;
    }

    @Override
    public Unit invoke(View view) {
        // The listener is read at click time; a null unitListener makes the click do nothing.
        Function1<? super Integer, Unit> onUnitChanged = this.$tmp0_rcvr.unitListener;
        if (onUnitChanged != null) {
            onUnitChanged.invoke(ReportTab.TAB_TIME.code);
        }
        return Unit.INSTANCE;
    }
}
