/*
 * Forwards a selected ChartItemInfo to the delegate's onItemClick callback, looking it up on every
 * call so a callback set later is still used; when none is set the selection is dropped.
 */
package app.overview.ui;

import app.report.dto.ChartItemInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabSelectionHandler extends Lambda implements Function1 {
    public final RevenueDetailDelegate tabState;

    @Override
    public Object invoke(Object o) {
        ChartItemInfo chartItemInfo2 = (ChartItemInfo) o;
        Function1 onItemClick = this.tabState.getOnItemClick();
        if (onItemClick != null) {
            onItemClick.invoke(chartItemInfo2);
        }
        return Unit.INSTANCE;
    }

    public TabSelectionHandler(RevenueDetailDelegate revenueDetailDelegate) {
        super(1);
        this.tabState = revenueDetailDelegate;
    }
}
