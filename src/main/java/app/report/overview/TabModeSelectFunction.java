/*
 * One-argument function that maps an integer code to its ReportTab by scanning ReportTab.values(),
 * then passes the result to OverviewFragment.showCostMode. An unknown code passes null. A null
 * argument throws when unboxed, so code is never null inside the loop.
 */
package app.report.overview;

import app.model.enums.ReportTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabModeSelectFunction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final OverviewFragment fragment;

    public TabModeSelectFunction(OverviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer value) {
        int intValue = value.intValue();
        OverviewFragment fragment = this.fragment;
        Integer code = intValue;
        ReportTab selected = null;
        // The first match wins, so if two tabs shared a code the earlier constant would be chosen.
        for (ReportTab tab : ReportTab.values()) {
            int tabCode = tab.getCode();
            if (code != null && tabCode == code.intValue()) {
                selected = tab;
                break;
            }
        }

        OverviewFragment.showCostMode(fragment, selected);
        return Unit.INSTANCE;
    }
}
