/*
 * Handles the revenue tab actions for OverviewFragment across the time, unit and inventory tabs.
 * showItem opens RevenueReportFragment in OtherActivity with the revenue report code and the
 * chosen tab. showItemWithAction restores that tab's request from its own shared-preferences key
 * into the matching fragment field, then calls loadReport with the Revenue kind. showItemById
 * records a tab code in the fragment's revenueState, falling back to the time tab.
 */
package app.report.overview;

import android.content.Context;

import app.cache.AppPreferences;
import app.cache.ReportRevenueBodyRequestToken5;
import app.cache.ReportRevenueBodyRequestToken6;
import app.cache.ReportRevenueBodyRequestToken7;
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

public final class RevenueTabHandler implements ReportItemView {
    /**
     * Owning fragment, which supplies the activity context, the three revenue request fields,
     * revenueState and loadReport.
     */
    public final OverviewFragment fragment;

    public RevenueTabHandler(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showItem(ReportTab mode) {
        OtherActivity.Builder builder;
        RevenueReportFragment.Factory factory;
        // All three cases send the same revenue report code and differ only in the tab code;
        // TAB_INVENTORY, for example, passes the inventory tab's code. Other tabs do nothing, and
        // a null mode throws on the switch.
        switch (mode) {
            case TAB_TIME:
                builder = OtherActivity.builder((Context) this.fragment.requireActivity());
                factory = RevenueReportFragment.FACTORY;
                builder.withArgs(factory.create(ReportType2.REVENUE_REPORT.getCode(), Integer.valueOf(ReportTab.TAB_TIME.getCode())));
                builder.start(RevenueReportFragment.class);
                break;
            case TAB_UNIT:
                builder = OtherActivity.builder((Context) this.fragment.requireActivity());
                factory = RevenueReportFragment.FACTORY;
                builder.withArgs(factory.create(ReportType2.REVENUE_REPORT.getCode(), Integer.valueOf(ReportTab.TAB_UNIT.getCode())));
                builder.start(RevenueReportFragment.class);
                break;
            case TAB_INVENTORY:
                builder = OtherActivity.builder((Context) this.fragment.requireActivity());
                factory = RevenueReportFragment.FACTORY;
                builder.withArgs(factory.create(ReportType2.REVENUE_REPORT.getCode(), Integer.valueOf(ReportTab.TAB_INVENTORY.getCode())));
                builder.start(RevenueReportFragment.class);
        }

    }

    @Override
    public void showItemWithAction(ReportTab mode, boolean force, Function0<Unit> onComplete) {
        // cached starts as null and is never reset, so an absent, empty or unparseable cache
        // leaves null in the field that loadReport receives.
        Object cached = null;
        // The event is sent before the switch, so it fires even for a tab that loads nothing.
        ViewExtensions.sendAnalyticsEvent("Overview_Action_ChooseSetting_Revenue");
        OverviewFragment owner;
        String val;
        switch (mode) {
            case TAB_TIME:
                owner = this.fragment;
                // Each tab has its own cache key, so the time, unit and inventory requests are
                // restored independently.
                val = AppPreferences.getPrefsShared().getString("CACHE_REVENUE_BY_TIME", "");
                if (val != null && val.length() != 0) {
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.j = true;
                        cached = gsonBuilder.create().fromJson(val, new ReportRevenueBodyRequestToken6().getType());
                    } catch (Exception e) {
                        // an unreadable cache leaves the request null
                    }
                }

                // The field is set first and then read back for loadReport, so the stored request
                // and the loaded request are the same object.
                owner.revenueByTimeRequest = (ReportRevenueBodyRequest) cached;
                this.fragment.loadReport(mode, this.fragment.revenueByTimeRequest, ReportKind.Revenue);
                break;
            case TAB_UNIT:
                owner = this.fragment;
                // The unit request comes from CACHE_REVENUE_BY_UNIT and is parsed with its own
                // token type.
                val = AppPreferences.getPrefsShared().getString("CACHE_REVENUE_BY_UNIT", "");
                if (val != null && val.length() != 0) {
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.j = true;
                        cached = gsonBuilder.create().fromJson(val, new ReportRevenueBodyRequestToken7().getType());
                    } catch (Exception e) {
                        // an unreadable cache leaves the request null
                    }
                }

                // The unit field is stored before loadReport reads it, as in the time case.
                owner.revenueByUnitRequest = (ReportRevenueBodyRequest) cached;
                this.fragment.loadReport(mode, this.fragment.revenueByUnitRequest, ReportKind.Revenue);
                break;
            case TAB_INVENTORY:
                owner = this.fragment;
                // The inventory request comes from CACHE_REVENUE_BY_INVENTORY, and an empty value
                // skips parsing.
                val = AppPreferences.getPrefsShared().getString("CACHE_REVENUE_BY_INVENTORY", "");
                if (val != null && val.length() != 0) {
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.j = true;
                        cached = gsonBuilder.create().fromJson(val, new ReportRevenueBodyRequestToken5().getType());
                    } catch (Exception e) {
                        // an unreadable cache leaves the request null
                    }
                }

                // The inventory field is stored before loadReport reads it, as in the other cases.
                owner.revenueByInventoryRequest = (ReportRevenueBodyRequest) cached;
                this.fragment.loadReport(mode, this.fragment.revenueByInventoryRequest, ReportKind.Revenue);
        }

    }

    @Override
    public void showItemById(Integer id) {
        // A null id falls back to the time tab's code. Any other id is stored as given, even one
        // that matches no tab.
        this.fragment.revenueState.currentTab = id != null ? id.intValue() : ReportTab.TAB_TIME.getCode();
    }
}
