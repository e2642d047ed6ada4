/*
 * No-argument callbacks on OverviewFragment. Each one opens RevenueReportFragment in
 * OtherActivity, preset to the revenue report type and to a starting tab picked by the id. Each
 * branch builds an OtherActivity.Builder from the fragment's base activity and attaches arguments
 * made by RevenueReportFragment.FACTORY. Only then does it call start with the fragment class, so
 * the arguments are in place before launch.
 */
package unnamed;

import android.content.Context;

import app.model.enums.ReportTab;
import app.model.enums.ReportType2;
import app.report.overview.OverviewFragment;
import app.report.revenue.RevenueReportFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class OpenReportCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final Object target;

    public OpenReportCallback(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.id;
        // Id 0 opens on the time tab.
        if (i == 0) {
            OtherActivity.Builder builder = OtherActivity.builder((Context) ((OverviewFragment) this.target).getBaseActivity());
            builder.withArgs(RevenueReportFragment.FACTORY.newInstance(ReportType2.REVENUE_REPORT.code, Integer.valueOf(ReportTab.TAB_TIME.code)));
            builder.start(RevenueReportFragment.class);
            return Unit.INSTANCE;
        } else if (i == 1) {
            OtherActivity.Builder builder = OtherActivity.builder((Context) ((OverviewFragment) this.target).getBaseActivity());
            builder.withArgs(RevenueReportFragment.FACTORY.newInstance(ReportType2.REVENUE_REPORT.code, Integer.valueOf(ReportTab.TAB_INVENTORY.code)));
            builder.start(RevenueReportFragment.class);
            return Unit.INSTANCE;
        } else if (i == 2) {
            OtherActivity.Builder builder = OtherActivity.builder((Context) ((OverviewFragment) this.target).getBaseActivity());
            builder.withArgs(RevenueReportFragment.FACTORY.newInstance(ReportType2.REVENUE_REPORT.code, Integer.valueOf(ReportTab.TAB_INVENTORY.code)));
            builder.start(RevenueReportFragment.class);
            return Unit.INSTANCE;
        } else if (i == 3) {
            OtherActivity.Builder builder = OtherActivity.builder((Context) ((OverviewFragment) this.target).getBaseActivity());
            builder.withArgs(RevenueReportFragment.FACTORY.newInstance(ReportType2.REVENUE_REPORT.code, Integer.valueOf(ReportTab.TAB_UNIT.code)));
            builder.start(RevenueReportFragment.class);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
