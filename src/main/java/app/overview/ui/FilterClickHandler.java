/*
 * Click callback for the filter icon: on each call it passes the owner's current time tab and
 * financial flag to the listener's showItemWithAction, together with a ResetFlagsAction built
 * around this handler, and does nothing when the listener is null.
 */
package app.overview.ui;

import app.ui.contract.ReportItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterClickHandler extends Lambda implements Function1 {
    public final ProfitReportDelegate owner;

    @Override
    public Object invoke(Object o) {
        ProfitReportDelegate profitReportDelegate = this.owner;
        ReportItemView reportItemView = profitReportDelegate.listener;
        if (reportItemView != null) {
            reportItemView.showItemWithAction(profitReportDelegate.timeType, profitReportDelegate.showsFinancial, new ResetFlagsAction(this));
        }
        return Unit.INSTANCE;
    }

    public FilterClickHandler(ProfitReportDelegate profitReportDelegate) {
        super(1);
        this.owner = profitReportDelegate;
    }
}
