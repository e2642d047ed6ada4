/*
 * Handles the profit tab actions for OverviewFragment. showItem opens RevenueReportFragment with
 * the profit report code and the chosen time or unit tab. showItemWithAction restores that tab's
 * request from its shared-preferences key, stores it on the fragment, and then calls loadReport
 * with the Profit kind. Tabs other than time and unit do nothing in either method, and
 * showItemById leaves its argument unused.
 */
package app.report.overview;

import android.content.Context;

import app.cache.AppPreferences;
import app.cache.ReportRevenueBodyRequestToken4;
import app.cache.ReportRevenueBodyRequestToken8;
import app.model.enums.ReportKind;
import app.model.enums.ReportTab;
import app.model.enums.ReportType2;
import app.report.revenue.RevenueReportFragment;
import app.ui.contract.ReportItemView;
import t1.a.p.h.ViewExtensions;

import r1.j.c.GsonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;
import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class ProfitTabHandler implements ReportItemView {
    /**
     * Owning fragment, which supplies the activity context, holds the two profit request fields
     * and runs loadReport.
     */
    public final OverviewFragment fragment;

    @Override
    public void showItemById(Integer val) {
    }

    @Override
    public void showItem(ReportTab mode) {
        OtherActivity.Builder builder;
        RevenueReportFragment.Factory factory;
        // Only TAB_TIME and TAB_UNIT launch a screen; any other tab falls through and nothing
        // happens. Switching on a null mode throws NullPointerException.
        switch (mode) {
            case TAB_TIME:
                builder = OtherActivity.builder((Context) this.fragment.requireActivity());
                factory = RevenueReportFragment.FACTORY;
                // Both cases pass the same profit report code; only the tab code given as the
                // second argument differs.
                builder.withArgs(factory.create(ReportType2.PROFIT_REPORT.getCode(), Integer.valueOf(ReportTab.TAB_TIME.getCode())));
                builder.start(RevenueReportFragment.class);
                break;
            case TAB_UNIT:
                builder = OtherActivity.builder((Context) this.fragment.requireActivity());
                factory = RevenueReportFragment.FACTORY;
                builder.withArgs(factory.create(ReportType2.PROFIT_REPORT.getCode(), Integer.valueOf(ReportTab.TAB_UNIT.getCode())));
                builder.start(RevenueReportFragment.class);
        }

    }

    @Override
    public void showItemWithAction(ReportTab mode, boolean force, Function0<Unit> onComplete) {
        // cached starts as null, so an absent, empty or unparseable cache leaves null in the
        // fragment field that loadReport then reads.
        Object cached = null;
        // The analytics event is sent before the switch, so it fires even for tabs that load
        // nothing.
        ViewExtensions.sendAnalyticsEvent("Overview_Action_ChooseSetting_Profit");
        OverviewFragment owner;
        String val;
        switch (mode) {
            case TAB_TIME:
                owner = this.fragment;
                // The empty-string default makes a missing key skip parsing, as an empty stored
                // value does.
                val = AppPreferences.getPrefsShared().getString("CACHE_REVENUE_COST_PROFIT_BY_UNIT", "");
                if (val != null && val.length() != 0) {
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.j = true;
                        cached = gsonBuilder.create().fromJson(val, new ReportRevenueBodyRequestToken8().getType());
                    } catch (Exception e) {
                        // an unreadable cache leaves the request null
                    }
                }

                // loadReport reads back the field just stored, so the fragment and the load always
                // use the same request, including null.
                owner.profitByTimeRequest = (ReportRevenueBodyRequest) cached;
                this.fragment.loadReport(mode, this.fragment.profitByTimeRequest, ReportKind.Profit);
                break;
            case TAB_UNIT:
                owner = this.fragment;
                // The unit tab reads its own key, so the unit request is restored separately from
                // the time request.
                val = AppPreferences.getPrefsShared().getString("CACHE_PROFIT_BY_UNIT", "");
                if (val != null && val.length() != 0) {
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.j = true;
                        cached = gsonBuilder.create().fromJson(val, new ReportRevenueBodyRequestToken4().getType());
                    } catch (Exception e) {
                        // an unreadable cache leaves the request null
                    }
                }

                // As in the time case, the field is written before loadReport reads it.
                owner.profitByUnitRequest = (ReportRevenueBodyRequest) cached;
                this.fragment.loadReport(mode, this.fragment.profitByUnitRequest, ReportKind.Profit);
        }

    }

    public ProfitTabHandler(OverviewFragment fragment) {
        this.fragment = fragment;
    }
}
