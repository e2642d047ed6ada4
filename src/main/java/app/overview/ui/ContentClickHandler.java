/*
 * Click callback for the report content area: when invoked it ignores its argument and reads the
 * owner's listener and time tab at that moment, asking the listener to show that tab's item, or
 * doing nothing when no listener is set.
 */
package app.overview.ui;

import app.ui.contract.ReportItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentClickHandler extends Lambda implements Function1 {
    public final ProfitReportDelegate owner;

    @Override
    public Object invoke(Object o) {
        ProfitReportDelegate profitReportDelegate = this.owner;
        ReportItemView reportItemView = profitReportDelegate.listener;
        if (reportItemView != null) {
            reportItemView.showItem(profitReportDelegate.timeType);
        }
        return Unit.INSTANCE;
    }

    public ContentClickHandler(ProfitReportDelegate profitReportDelegate) {
        super(1);
        this.owner = profitReportDelegate;
    }
}
