/*
 * Click handler for a RevenueUnitFragment. Invoking it ignores the clicked View and passes
 * ReportTab.TAB_TIME's code to the fragment's onTabSelected listener.
 */
package app.report.revenue2;

import android.view.View;

import app.model.enums.ReportTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeTabClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final RevenueUnitFragment $tmp0_rcvr;

    public TimeTabClickListener(RevenueUnitFragment revenueUnitFragment) {
        super(1);
        this.$tmp0_rcvr = revenueUnitFragment;
    }

    @Override
    public Unit invoke(View view) {
        // The listener is read at click time, so a listener set after the handler is attached
        // still applies; a null listener means no effect.
        Function1<? super Integer, Unit> onTabSelected = this.$tmp0_rcvr.onTabSelected;
        if (onTabSelected != null) {
            onTabSelected.invoke(ReportTab.TAB_TIME.code);
        }
        return Unit.INSTANCE;
    }
}
